/*
 * Declares the View and Model for the history fault overview. getOrderList yields a ResponseOrder
 * that matches setData, while acceptOrder returns a raw BaseResult with no typed payload.
 */
package com.dalvotix.isp.mvp.contract;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 历史故障概览
 */

public interface HistoryObstacleContract {
    interface View extends IView {
        //更新订单数据
        void updateOrderList(boolean isRefresh, boolean hasMore, int orderSize);
        void setData(ResponseOrder data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> param);

        Observable<BaseResult> acceptOrder(String param);
    }
}
