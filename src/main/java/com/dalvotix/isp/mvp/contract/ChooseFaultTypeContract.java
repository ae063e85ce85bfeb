/*
 * Pairs a View that receives a List of FaultTypeBean with a Model that fetches that list for a
 * given typeId, as an Observable of BaseResult whose payload type matches setData.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选择故障类型
 */

public interface ChooseFaultTypeContract {
    interface View extends IView {
        void setData(List<FaultTypeBean> data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<List<FaultTypeBean>>> getFaultType(String typeId);
    }
}
