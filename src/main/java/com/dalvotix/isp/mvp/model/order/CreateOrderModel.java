/*
 * Gives the order-creation screen two network calls: a nearby lookup sent through AddressService
 * with a map of string parameters, and order creation sent through OrderService with a
 * RequestOrder body. Each method asks the repository manager held by BaseModel for the Retrofit
 * service and returns the resulting Observable without subscribing, so the caller handles
 * threading and errors. Gson and Application arrive through the constructor and are cleared in
 * onDestroy.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.AddressService;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateOrderModel extends BaseModel implements CreateOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this constructor and passes the repository manager on to BaseModel, which
     * exposes it as mRepositoryManager for both request methods.
     */
    @Inject
    public CreateOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then this class drops its two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<OfficeMap>> getNearBy(Map<String, String> requestBean) {
        Observable<BaseResult<OfficeMap>> nearByResult =  mRepositoryManager
                .obtainRetrofitService(AddressService.class)
                .getNearBy(requestBean);
        return nearByResult;
    }

    @Override
    public Observable<BaseResult<OrderDetail>> createOrder(RequestOrder requestOrder) {
        Observable<BaseResult<OrderDetail>> orderResult =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .createOrder(requestOrder);
        return orderResult;
    }
}
