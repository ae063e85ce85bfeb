/*
 * Declares the list of orders awaiting evaluation. Its View and Model match OrderAcceptedContract
 * member for member and differ only in the enclosing interface name.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderBeEvaluatedContract {
    interface View extends IView {
        void setData(ResponseOrder order);
        void updateOrderList(boolean isCanLoadMore, boolean isRefresh,int orderstatus);
    }

    //数据获取
    interface Model extends IModel {
        Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> map);
    }
}
