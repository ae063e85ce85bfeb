/*
 * Implements MineContract.Model with four server calls: removing a device token, uploading a
 * photo, reading the user's info and asking for the newest version for a platform. Each call gets
 * a Retrofit service interface from the repository manager and returns that service's Observable
 * unchanged. Threading, result mapping and error handling are left to whoever subscribes. Gson and
 * the Application are kept from construction until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.UploadPhoto;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.mvp.contract.MineContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Set by the constructor and null after onDestroy; none of the request methods below read it.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds this through MineModel_Factory. The repository manager goes to BaseModel, and
     * the request methods reach it through the inherited mRepositoryManager.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then both references are dropped, so any later read of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> deleteDeviceToken(String token){
        // UserService is looked up on every call rather than kept in a field.
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteDeviceToken(token);
        return observable;
    }

    @Override
    public Observable<BaseResult> uploadPhoto(UploadPhoto uploadPhoto) {
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadPhoto(uploadPhoto);
        return observable;
    }

    @Override
    public Observable<BaseResult<UserInfo>> getUserInfo() {
        Observable<BaseResult<UserInfo>> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfo();
        return observable;
    }

    @Override
    public Observable<BaseResult<ResponseVersion>> getNewVersion(String platform) {
        // The platform string reaches CommonService exactly as given; a null or empty value is not
        // checked here.
        Observable<BaseResult<ResponseVersion>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getNewVersion(platform);
        return observable;
    }

}
