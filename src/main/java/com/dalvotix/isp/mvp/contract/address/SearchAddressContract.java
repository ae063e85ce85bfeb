/*
 * Pairs a view and a model for keyword address search. searchPlace takes the keyword separately
 * from a string map of further parameters. It emits a BaseResult whose ResponseOfficeMap payload
 * is the same type the view's setData accepts.
 */
package com.dalvotix.isp.mvp.contract.address;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.ResponseOfficeMap;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 地址搜索
 * desc: SearchAddressContract
 */
public interface SearchAddressContract {

    interface View extends IView {

        /**
         * 设置搜索结果
         */
        void setData(ResponseOfficeMap dto);

    }


    interface Model extends IModel {

        /**
         * 关键字搜索
         * @param keyword 关键词
         * @param param 搜索参数
         */
        Observable<BaseResult<ResponseOfficeMap>> searchPlace(String keyword, Map<String, String> param);
    }


}
