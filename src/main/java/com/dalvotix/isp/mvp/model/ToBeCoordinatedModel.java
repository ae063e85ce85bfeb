/*
 * Implements ToBeCoordinatedContract.Model with a single request, getStatistics. Like StayModel,
 * it sends an options map to OrderService.getStatistics and returns the Observable as is. Gson and
 * the Application are held from construction until onDestroy sets them to null.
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
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 待协调
 * </pre>
 */
@ActivityScope
public class ToBeCoordinatedModel extends BaseModel implements ToBeCoordinatedContract.Model {
    /**
     * Null once onDestroy runs; getStatistics never uses it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ToBeCoordinatedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown comes first, then the local references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseStatisticInfo>> getStatistics(Map<String, String> options) {
        // Makes the same OrderService.getStatistics call as StayModel. Any difference between the
        // two screens' statistics has to come from the options map the caller passes.
        Observable<BaseResult<ResponseStatisticInfo>> observable = mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getStatistics(options);
        return observable;
    }

}
