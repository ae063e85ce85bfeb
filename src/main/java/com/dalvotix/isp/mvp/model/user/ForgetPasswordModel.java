/*
 * Data layer for password recovery with two UserService calls, each obtaining the service from the
 * repository manager on demand. sendCaptcha forwards mobile, companyId and captcha, and
 * resetPassword forwards a parameter map. Both return the service Observable unchanged.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.UserService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 忘记密码 Model
 */
@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy(), so the model keeps neither reference.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     */
    @Override
    public Observable<BaseResult> sendCaptcha(String mobile, String companyId, String captcha) {
        // Arguments are passed in the order mobile, companyId, captcha with no checks, so empty or
        // null values are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendCaptcha(mobile, companyId, captcha);
    }

    /**
     * 重置密码
     */
    @Override
    public Observable<BaseResult> resetPassword(Map<String, String> map) {
        // The map is forwarded without validation.
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPassword(map);
    }
}
