/*
 * Declares the View and Model for the current store's faults. getOrderList yields the
 * ResponseOrder passed to setData, and acceptOrder and reSolveOrder take a string and return a raw
 * BaseResult, the same calls AllOrderContract.Model declares.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 当前门店故障
 */

public interface StoreObstacleContract {
    interface View extends IView {
        void setData(ResponseOrder data);
        void updateOrderList(boolean isRefresh, boolean hasMore, int orderSize);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> map);

        Observable<BaseResult> acceptOrder(String param);

        Observable<BaseResult> reSolveOrder(String orderId);
    }
}
