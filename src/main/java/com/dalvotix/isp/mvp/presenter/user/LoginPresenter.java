/*
 * Drives the login screen. It checks that the typed user name and password are present, sends them
 * to the model as a login request, and routes the user based on the result. A result whose info
 * flags a default password opens the password-change screen. Any other non-null result posts bus
 * events, tells the view login succeeded and opens the main screen. Two bus handlers close the
 * view or log in again with new credentials, and a separate call sends device info to the model
 * with retries.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.general.LoginInfo;
import com.dalvotix.isp.app.data.response.user.LoginMode;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.contract.user.LoginContract;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;
import com.dalvotix.isp.mvp.ui.activity.user.ChangePwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One instance per activity scope; the view and model passed to super are used below as mRootView
 * and mModel.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Bus handler for posts tagged "login_success"; it ignores the message and only closes the
     * login view.
     */
    @Subscriber(tag = "login_success")
    private void loginSuccess(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * Bus handler for posts tagged "resect_password_success"; it reruns login with the carried
     * account and password, so the same checks and routing apply.
     */
    @Subscriber(tag = "resect_password_success")
    private void resectPasswordSuccess(LoginInfo loginInfo) {
        login(loginInfo.account, loginInfo.password);
    }

    /**
     * The parameters are final because the success callback reads them after this method has
     * returned.
     */
    public void login(final String userName, final String passWord) {
        // TextUtils.isEmpty is true for null or zero-length text, and both checks return before
        // loading is shown or any request is sent.
        if (TextUtils.isEmpty(userName)) {
            mRootView.showMessage(R.mipmap.tip_error, "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            mRootView.showMessage(R.mipmap.tip_error, "密码不能为空");
            return;
        }
        mRootView.showLoading();

        LoginMode loginMode = new LoginMode();
        loginMode.setUsername(userName);
        loginMode.setPassword(passWord);
        // Remember-me is always requested; callers cannot turn it off.
        loginMode.setRememberMe(true);

        // With two subscribeOn calls RxJava uses the one nearest the source, so the request runs
        // on the io scheduler while callbacks arrive on the main thread for view calls.
        mModel.login(loginMode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<LoginResult>>() {
                    @Override
                    public void onSuccess(BaseResult<LoginResult> result) {
                        // The account is stored before the result is inspected, so it is saved
                        // even when data is null and the error tip follows.
                        DataHelper.SetStringSF(mApplication, "account", userName);
                        LoginResult loginResult = result.data;
                        Intent intent = new Intent();
                        if (loginResult != null) {
                            Utils.saveLoginResult(mApplication, loginResult);
                            // Only the exact string "true" selects the change-password route; null
                            // info, an empty value or any other text falls through to the main
                            // screen.
                            if (loginResult.getInfo() != null
                                    && !TextUtils.isEmpty(loginResult.getInfo().getDefaultPassword())
                                    && "true".equals(loginResult.getInfo().getDefaultPassword())) {
                                intent.setClass(mApplication, ChangePwdActivity.class);
                                // The typed password travels under "default_pwd", and the login
                                // view is not closed on this path.
                                intent.putExtra("default_pwd", passWord);
                                mRootView.launchActivity(intent);
                            } else {
                                intent.setClass(mApplication, IndexActivity.class);
                                // Both posts go out before the main screen is launched: code "0"
                                // on tag "update_order", then code "1" on "auto_login_success".
                                EventBus.getDefault().post(new BusMsg("0", "登录成功"), "update_order");
                                EventBus.getDefault().post(new BusMsg("1", "登录成功"), "auto_login_success");
                                mRootView.LoginScuuess();
                                mRootView.launchActivity(intent);
                                // The login view is closed only when Utils.isDefaultPwd returns
                                // false; otherwise it is left open.
                                if (!Utils.isDefaultPwd(mApplication)) {
                                    mRootView.killMyself();
                                }
                            }
                        } else {
                            // A success response with null data is treated as a failure and only
                            // shows an error tip.
                            mRootView.showMessage(R.mipmap.tip_error, "登录信息异常，请重新登录");
                        }
                    }

                    @Override
                    public void onError(String errorString) {

                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 绑定设备唯一编号
     */
    public void bindDeviceToken(DeviceInfo deviceInfo) {

        // Device info is sent and success is ignored; unlike login, this stream has no lifecycle
        // compose step.
        mModel.bindDeviceToken(deviceInfo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeHandledSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {

                    }

                    @Override
                    public void onError(String errorString) {
                        // The view is checked for null before the error tip, since this callback
                        // may run only after several delayed retries.
                        if (mRootView != null) {
                            mRootView.showMessage(R.mipmap.tip_error, errorString);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Calls super first, then clears the injected references; none of them may be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
