/*
 * Implements AllOrderContract.Model by forwarding each call to a Retrofit service that it obtains
 * from the repository manager inside the call. It returns that service's Observable with no
 * operators added, so threading, error handling and unwrapping of BaseResult are left to the
 * subscriber. Order queries and order actions go to OrderService, and the office map query goes to
 * AddressService.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.AddressService;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.mvp.contract.AllOrderContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Dagger activity scope: one instance serves every request made within that scoped component.
 */
@ActivityScope
public class AllOrderModel extends BaseModel implements AllOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Nulls the injected references after the base cleanup, so the model stops holding the
     * Application once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseOrder>> getCoordinateAllOrder(Map<String, String> map) {
        Observable<BaseResult<ResponseOrder>> observable = mRepositoryManager.obtainRetrofitService(OrderService.class).getCoordinateAllOrder(map);
        return observable;
    }
    @Override
    public Observable<BaseResult<ResponseOrder>> getAllOrder(Map<String, String> map) {
        Observable<BaseResult<ResponseOrder>> observable = mRepositoryManager.obtainRetrofitService(OrderService.class).getAllOrder(map);
        return observable;
    }

    /**
     * This is the only call routed to AddressService, and it yields a list of OfficeMap entries
     * for the given string.
     */
    @Override
    public Observable<BaseResult<List<OfficeMap>>> getOfficeMapData(String str) {
        Observable<BaseResult<List<OfficeMap>>> observable = mRepositoryManager.obtainRetrofitService(AddressService.class).getOfficeMap(str);
        return observable;
    }

    @Override
    public Observable<BaseResult> acceptOrder(String str) {
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(OrderService.class).acceptOrder(str);
        return observable;
    }

    @Override
    public Observable<BaseResult> reSolveOrder(String str) {
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(OrderService.class).reSolveOrder(str);
        return observable;
    }

}
