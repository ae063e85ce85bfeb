/*
 * Declares the accepted-orders list. The Model fetches a ResponseOrder using a string map. The
 * View receives that data through setData and list-state flags plus a status code through
 * updateOrderList.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderAcceptedContract {
    interface View extends IView {
        void setData(ResponseOrder order);
        void updateOrderList(boolean isCanLoadMore, boolean isRefresh,int orderstatus);
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> map);
    }
}
