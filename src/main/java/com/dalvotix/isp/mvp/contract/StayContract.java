/*
 * Connects a View that shows one ResponseStatisticInfo to a Model whose getStatistics returns it
 * from a string parameter map. ToBeCoordinatedContract declares the same pair of signatures.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 待我解决详情
 */

public interface StayContract {
    interface View extends IView {
        void setData(ResponseStatisticInfo data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseStatisticInfo>> getStatistics(Map<String,String> params);
    }
}
