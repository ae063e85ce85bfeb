/*
 * Supplies the order actions behind SolutionContract.Model. Each of the three methods obtains the
 * OrderService Retrofit interface through the repository manager inherited from BaseModel, passes
 * the given RequestOrder straight to the matching service call, and returns the resulting
 * Observable, so nothing is sent until the caller subscribes. Gson and Application are kept from
 * the constructor until onDestroy, and none of these methods use them.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model类，进行数据请求
 */
@ActivityScope
public class SolutionModel extends BaseModel implements SolutionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SolutionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown comes first, and only after it are the Gson and Application references
        // cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> feedBack(RequestOrder requestOrder) {
        // The service is looked up on every call instead of being cached in a field, and any reuse
        // is up to the repository manager.
        Observable<BaseResult> feedBack = mRepositoryManager.obtainRetrofitService(OrderService.class).feedBack(requestOrder);
        return feedBack;
    }

    @Override
    public Observable<BaseResult> transferOrder(RequestOrder order) {
        // The request object goes to the service unchanged, with no checks or defaults applied
        // here.
        Observable<BaseResult> transferOrder = mRepositoryManager.obtainRetrofitService(OrderService.class).transferOrder(order);
        return transferOrder;
    }

    @Override
    public Observable<BaseResult> solveOrder(RequestOrder order) {
        Observable<BaseResult> solveOrder = mRepositoryManager.obtainRetrofitService(OrderService.class).solveOrder(order);
        return solveOrder;
    }
}
