/*
 * Exposes the today order statistics request through the contract's Model interface. getTodayData
 * gets the OrderService Retrofit proxy from the repository manager and returns its Observable
 * unchanged. onDestroy clears the Gson and Application that this model holds.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.StatisticOrder;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 今日概况
 */
@ActivityScope
public class TodayProfileModel extends BaseModel implements TodayProfileContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TodayProfileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<StatisticOrder>>> getTodayData() {
        // The proxy is requested from the repository manager on every call instead of being kept
        // in a field. The Observable is returned without a subscription, so the request only goes
        // out when the caller subscribes.
        Observable<BaseResult<List<StatisticOrder>>> todayData = mRepositoryManager.obtainRetrofitService(OrderService.class).getTodayData();
        return todayData;

    }


}
