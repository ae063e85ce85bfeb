/*
 * Supplies the account requests behind ChangePwdContract.Model: logging in, changing the password
 * and binding a push device token. Each method obtains the UserService Retrofit interface from the
 * repository manager inherited from BaseModel, forwards its single argument unchanged, and returns
 * the service's Observable, so the call runs only once the caller subscribes. The Gson and
 * Application given to the constructor stay referenced until onDestroy clears them, and none of
 * the shown methods read them.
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
import com.dalvotix.isp.app.data.response.user.UserPwd;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model类，进行数据请求
 */
@ActivityScope
public class ChangePwdModel extends BaseModel implements ChangePwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both stored references are dropped. Calling any method
        // that needed them after this point would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 登录
     *
     * @param loginMode
     * @return
     */
    @Override
    public Observable<BaseResult<LoginResult>> login(LoginMode loginMode) {
        // The LoginMode object is sent as given, and the result type carries a LoginResult inside
        // BaseResult.
        Observable<BaseResult<LoginResult>> login = mRepositoryManager.obtainRetrofitService(UserService.class).login(loginMode);
        return login;
    }

    /**
     * 修改密码
     *
     * @param userPwd
     * @return
     */
    @Override
    public Observable<BaseResult> changePwd(UserPwd userPwd) {
        // Unlike login, this result has no typed payload, so callers can rely only on the
        // BaseResult fields.
        Observable<BaseResult> changePwd = mRepositoryManager.obtainRetrofitService(UserService.class).changePwd(userPwd);
        return changePwd;
    }

    /**
     * 绑定推送设备
     *
     * @param deviceInfo
     * @return
     */
    @Override
    public Observable<BaseResult> bindDeviceToken(DeviceInfo deviceInfo) {
        // The service is fetched anew on each call, so any reuse of one instance is left to the
        // repository manager.
        Observable<BaseResult> deviceToken = mRepositoryManager.obtainRetrofitService(UserService.class).bindDeviceToken(deviceInfo);
        return deviceToken;
    }

}
