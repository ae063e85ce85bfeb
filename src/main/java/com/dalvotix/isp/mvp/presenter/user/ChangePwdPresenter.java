/*
 * Drives the change-password screen. changePwd sends the new password through the model and, on
 * success, tells the view and then goes straight into reLogin with the confirmed new password.
 * Each request is subscribed on the io scheduler and delivers its callbacks on the main thread.
 * Errors reach the view as a message with the error icon. bindDeviceToken is a separate request,
 * and onDestroy drops the injected helpers.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.UserPwd;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.Model, ChangePwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePwdPresenter(ChangePwdContract.Model model, ChangePwdContract.View rootView, RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * This method never calls showLoading; hideLoading runs only on an error here or when reLogin
     * ends.
     */
    public void changePwd(final String userName, final UserPwd userPassword) {
        // The first subscribeOn, io, sets where the request runs; observeOn moves the callbacks to
        // the main thread; bindToLifecycle ties the subscription to the view.
        mModel.changePwd(userPassword)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResult>bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // The view hears of success before the login starts. The login uses the
                        // confirm field of userPassword, not a value sent back by the server.
                        mRootView.changePwdSuccess();
                        //修改成功后登陆
                        reLogin(userName,userPassword.getConfirmNewPassword());
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error,errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 跳转登陆
     *
     * @param userName 登陆名
     * @param passWord 登陆密码
     */
    public void reLogin(String userName, String passWord) {

        /* 获取Login参数 */
        LoginMode loginMode = new LoginMode();
        // rememberMe is set to true for this automatic login.
        loginMode.setUsername(userName);
        loginMode.setPassword(passWord);
        loginMode.setRememberMe(true);

        mModel.login(loginMode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResult<LoginResult>>bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<LoginResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<LoginResult> result) {
                        // Only the data payload of the result is handed to the view.
                        mRootView.LoginScuuess(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error,errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs here and in onError, so the loading state ends
                        // whichever way the login finishes.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 绑定设备信息
     */
    public void bindDeviceToken(DeviceInfo deviceInfo) {
        // This chain is not composed with bindToLifecycle, so it is not tied to the view. A
        // success is ignored and only errors reach the view.
        mModel.bindDeviceToken(deviceInfo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {

                    }

                    @Override
                    public void onError(String errorString) {
                        // The null check matters here because, unlike the other two requests, this
                        // chain is not bound to the view lifecycle.
                        if(mRootView!=null){
                            mRootView.showMessage(R.mipmap.tip_error,errorString);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the four injected references are cleared so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
