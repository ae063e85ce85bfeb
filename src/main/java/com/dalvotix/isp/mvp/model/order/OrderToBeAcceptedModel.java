/*
 * Serves the screen behind OrderToBeAcceptedContract with two OrderService calls: getOrderList
 * sends a parameter map, and backOut sends a work id. Both take the Retrofit service from
 * BaseModel's repository manager and return its Observable directly, leaving subscription to the
 * caller. The Gson and Application passed to the constructor are stored and then released in
 * onDestroy after the base cleanup.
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
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 *
 * @ClassName: OrderToBeAcceptedModel.java
 * @Description: 一线接单待派单model
 *
 *   ================================================
 */

@ActivityScope
public class OrderToBeAcceptedModel extends BaseModel implements OrderToBeAcceptedContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger supplies all three arguments. The repository manager is handed to BaseModel so that
     * both request methods can reach it as mRepositoryManager.
     */
    @Inject
    public OrderToBeAcceptedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> data) {
        Observable<BaseResult<ResponseOrder>> orderList =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getOrderList(data);
        return orderList;
    }

    /**
     * The work id is forwarded unchecked. The raw BaseResult it yields carries no typed payload.
     */
    @Override
    public Observable<BaseResult> backOut(String workId) {
        Observable<BaseResult> backOutResult =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .backOut(workId);
        return backOutResult;
    }
}
