/*
 * Gathers the single-order requests used by the screen behind OrderDetailContract. One fetches an
 * OrderDetail by work order id, and four are actions (backOut, confirm, acceptOrder,
 * reSolveOrder), each keyed by an id string. Every method asks BaseModel's repository manager for
 * the OrderService Retrofit interface, forwards the id unchanged, and returns the Observable
 * without subscribing, so the caller sequences the calls. Only getOrderDetail returns a typed
 * payload; the actions return a bare BaseResult.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<OrderDetail>> getOrderDetail(String workOrderId) {
        // The service is looked up on every call rather than stored, so each request uses whatever
        // instance the repository manager returns at that moment.
        Observable<BaseResult<OrderDetail>> orderDetail =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getOrderDetail(workOrderId);
        return orderDetail;
    }

    @Override
    public Observable<BaseResult> backOut(String workId) {
        Observable<BaseResult> backOutResult =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .backOut(workId);
        return backOutResult;
    }

    @Override
    public Observable<BaseResult> confirm(String workId) {
        Observable<BaseResult> confirmResult =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .confirm(workId);
        return confirmResult;
    }

    /**
     * acceptOrder and reSolveOrder take a work order id, while backOut and confirm take a work id.
     * Each string is passed through without checks, so an empty or null id reaches the service as
     * given.
     */
    @Override
    public Observable<BaseResult> acceptOrder(String workOrderId) {
        Observable<BaseResult> acceptOrder =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .acceptOrder(workOrderId);
        return acceptOrder;
    }

    @Override
    public Observable<BaseResult> reSolveOrder(String workOrderId) {
        Observable<BaseResult> reSolveOrder =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .reSolveOrder(workOrderId);
        return reSolveOrder;
    }
}
