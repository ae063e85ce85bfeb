/*
 * Declares a single-order screen: the View shows one OrderDetail, and the Model fetches it by id.
 * The Model also offers accept, reSolve, backOut and confirm calls on the same id, and those four
 * return untyped BaseResult Observables with no payload type.
 */
package com.dalvotix.isp.mvp.contract.order;

import com.dalvotix.arms.mvp.IModel;
import com.dalvotix.arms.mvp.IView;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.OrderDetail;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface View extends IView {
        void setData(OrderDetail orderDetail);
    }

    //数据获取
    interface Model extends IModel {

        Observable<BaseResult<OrderDetail>> getOrderDetail(String id);

        Observable<BaseResult> acceptOrder(String id);

        Observable<BaseResult> reSolveOrder(String id);

        Observable<BaseResult> backOut(String id);

        Observable<BaseResult> confirm(String id);

    }
}
