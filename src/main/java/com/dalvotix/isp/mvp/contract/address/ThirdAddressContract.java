/*
 * Pairs a view and a model for a further office selection step. getOfficeMapData takes a level
 * string and emits a BaseResult holding a list of OfficeMap entries, which matches the view's
 * setData parameter.
 */
package com.dalvotix.isp.mvp.contract.address;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地址选择
 * desc: ThirdAddressContract
 */
public interface ThirdAddressContract {

    interface View extends IView {


        /**
         * 设置办事处数据
         */
        void setData(List<OfficeMap> beans);

    }


    interface Model extends IModel {
        /**
         * 获取办事处分类数据
         * @param level 等级
         */
        Observable<BaseResult<List<OfficeMap>>> getOfficeMapData(String level);

    }


}
