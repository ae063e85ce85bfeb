/*
 * Serves HomeContract.Model with four backend calls, each made on a Retrofit interface obtained
 * from the inherited repository manager. Reporter home data comes from HomeService, the message
 * count from MessageService, and backOut and confirm from OrderService. Every method returns the
 * service's Observable without added operators, so the subscriber chooses threads and handles
 * errors. Gson and Application are kept only until onDestroy.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.HomeService;
import com.dalvotix.isp.app.api.service.MessageService;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.mvp.contract.HomeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown comes first; the fields cleared after it are not read by any request
        // method here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<HomeData>> getReporterHome() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getReporterHome();
    }

    /**
     * backOut and confirm both take only the work id and return a raw BaseResult, so callers get
     * no typed payload back.
     */
    @Override
    public Observable<BaseResult> backOut(String workId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).backOut(workId);
    }

    @Override
    public Observable<BaseResult> confirm(String workId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirm(workId);
    }

    @Override
    public Observable<BaseResult<MessageCount>> getMessageCount() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMessageCount();
    }
}
