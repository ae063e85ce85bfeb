/*
 * Fetches the fault type list for a given version string from the backend. getFaultType asks the
 * inherited repository manager for the CommonService Retrofit interface and returns its Observable
 * unchanged, so threading, retries and error handling are left to the subscriber. The Gson and
 * Application references are held from construction until onDestroy.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseFaultTypeModel extends BaseModel implements ChooseFaultTypeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChooseFaultTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        // The superclass teardown runs first; afterwards both fields are null, and no method shown
        // here reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<FaultTypeBean>>> getFaultType(String version) {
        Observable<BaseResult<List<FaultTypeBean>>> observable = mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getFaultType(version);
        return observable;
    }
}
