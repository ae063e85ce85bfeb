/*
 * Login data access over UserService. login sends a LoginMode and returns an Observable of
 * BaseResult carrying a LoginResult. bindDeviceToken sends a DeviceInfo and returns a plain
 * BaseResult. Each call obtains the service from the repository manager and returns its Observable
 * untouched.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.mvp.contract.user.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 登录 Model
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 登录
     */
    @Override
    public Observable<BaseResult<LoginResult>> login(LoginMode mode) {
        // No threading or error handling is added here; the subscriber handles both.
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(mode);
    }

    /**
     * 绑定推送设备
     */
    @Override
    public Observable<BaseResult> bindDeviceToken(DeviceInfo deviceInfo) {
        // Independent of login within this class, so any ordering between the two calls is up to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindDeviceToken(deviceInfo);
    }
}
