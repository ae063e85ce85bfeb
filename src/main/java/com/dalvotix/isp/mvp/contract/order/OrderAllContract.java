/*
 * Declares the all-orders list with the same View shape as the other order-list contracts, setData
 * plus updateOrderList. Its Model adds backOut and confirm, each taking an id string, beside the
 * map-driven getOrderList query.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderAllContract {
    interface View extends IView {
        void setData(ResponseOrder order);
        void updateOrderList(boolean isCanLoadMore, boolean isRefresh,int orderstatus);
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> map);
        Observable<BaseResult> backOut(String id);
        Observable<BaseResult> confirm(String id);
    }
}
