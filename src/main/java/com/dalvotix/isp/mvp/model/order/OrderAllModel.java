/*
 * Backs the screen behind OrderAllContract with three OrderService requests. One is a list query
 * that takes a string map, and two are per-order actions, backOut and confirm, each keyed by a
 * work id string. Each method gets the Retrofit service from BaseModel's repository manager,
 * forwards its argument unchanged, and returns the Observable without subscribing. Nothing here
 * chains the calls or requires them in any order.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.mvp.contract.order.OrderAllContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderAllModel extends BaseModel implements OrderAllContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAllModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base cleanup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> data) {
        Observable<BaseResult<ResponseOrder>> orderList =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getOrderList(data);
        return orderList;
    }

    @Override
    public Observable<BaseResult> backOut(String workId) {
        // The action calls return a raw BaseResult with no payload type, so callers can only read
        // the result's own fields. The work id is passed through unchecked, so an empty or null
        // value reaches the service call as given.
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
}
