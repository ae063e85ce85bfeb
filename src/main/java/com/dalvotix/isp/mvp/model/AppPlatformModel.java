/*
 * Implements AppPlatformContract.Model with three argument-free queries. Each one obtains its
 * Retrofit service from the repository manager when called and returns that service's Observable
 * as is. findInfoOfUser goes to LosePreventionApi, while getModules and findInfoOfUserByApp go to
 * CommonService. The Gson and Application are held from construction until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.dalvotix.isp.app.data.response.user.ResponseRoleInfo;
import com.dalvotix.isp.app.data.response.user.RoleInfo;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Dagger activity scope: one instance is shared inside each activity-scoped component.
 */
@ActivityScope
public class AppPlatformModel extends BaseModel implements AppPlatformContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppPlatformModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Calls the base cleanup first, then drops both references so a destroyed model keeps no
     * Application alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * This is the only call here routed to LosePreventionApi rather than CommonService.
     */
    @Override
    public Observable<BaseResult<List<RoleInfo>>> findInfoOfUser() {
        Observable<BaseResult<List<RoleInfo>>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).findInfoOfUser();
        return observable;
    }
    @Override
    public Observable<BaseResult<List<ResponseMoudle>>> getModules() {
        Observable<BaseResult<List<ResponseMoudle>>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getModules();
        return observable;
    }

    @Override
    public Observable<BaseResult<List<ResponseRoleInfo>>> findInfoOfUserByApp() {
        Observable<BaseResult<List<ResponseRoleInfo>>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).findInfoOfUserByApp();
        return observable;
    }
}
