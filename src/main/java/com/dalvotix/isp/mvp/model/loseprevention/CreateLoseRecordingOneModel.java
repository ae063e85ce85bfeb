/*
 * Fetches the data a first record-creation screen needs: one user's details looked up by code, a
 * store response, and a list of stores to pick from. Each method asks the injected repository
 * manager for a Retrofit service interface and returns that service's Observable without
 * subscribing, so threading, retries and errors are up to the caller. The Gson and Application
 * passed in by injection are only stored here and are cleared again in onDestroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseStore;
import com.dalvotix.isp.app.data.response.general.Store;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateLoseRecordingOneModel extends BaseModel implements CreateLoseRecordingOneContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CreateLoseRecordingOneModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * userCode goes straight to UserService, with no null or empty check in this method.
     */
    @Override
    public Observable<BaseResult<UserInfo>> getUserInfoById(String userCode) {
        Observable<BaseResult<UserInfo>> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoById(userCode);
        return observable;
    }

    @Override
    public Observable<BaseResult<ResponseStore>> getStores() {
        Observable<BaseResult<ResponseStore>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getStores();
        return observable;
    }

    /**
     * Unlike getStores, which wraps its data in a ResponseStore, this returns the stores as a
     * plain list inside the BaseResult.
     */
    @Override
    public Observable<BaseResult<List<Store>>> getShopSelect() {
        Observable<BaseResult<List<Store>>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getShopSelect();
        return observable;
    }


    /**
     * The parent's cleanup runs first, and then the two references this class keeps are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
