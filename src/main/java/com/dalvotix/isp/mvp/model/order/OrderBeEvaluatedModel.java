/*
 * Loads the order list for the screen behind OrderBeEvaluatedContract. getOrderList forwards its
 * parameter map to OrderService.getOrderList, using a service taken from BaseModel's repository
 * manager, and returns the Observable untouched. Subscription and error handling are left to the
 * caller.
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
import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderBeEvaluatedModel extends BaseModel implements OrderBeEvaluatedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderBeEvaluatedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the Gson and Application references are dropped.
        // getOrderList reads neither field, so clearing them does not change what it sends.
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
}
