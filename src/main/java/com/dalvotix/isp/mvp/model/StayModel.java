/*
 * Implements StayContract.Model with one request, getStatistics. It sends an options map to
 * OrderService.getStatistics and returns the resulting Observable without change. Gson and the
 * Application are held from construction until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;
import com.dalvotix.isp.mvp.contract.StayContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 待办
 * </pre>
 */
@ActivityScope
public class StayModel extends BaseModel implements StayContract.Model {
    /**
     * Null after onDestroy; getStatistics does not read it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then both references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseStatisticInfo>> getStatistics(Map<String, String> options) {
        // The options map is forwarded as given. This method adds no defaults and no null check,
        // so an empty or null map reaches the service unchanged.
        Observable<BaseResult<ResponseStatisticInfo>> observable = mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getStatistics(options);
        return observable;
    }

}
