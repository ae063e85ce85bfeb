/*
 * Backs the forgot-password screen in two steps. sendCaptcha asks the model for a verification
 * code with the type FORGETPASSWORD, and resetPassword submits the new password. After a
 * successful reset it posts the account and new password on the default EventBus under the tag
 * resect_password_success. It closes the view when an auto_login_success event arrives. Both
 * requests show loading first, hide it in their success and error callbacks, and deliver results
 * on the main thread.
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
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.LoginInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView, RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * EventBus calls this method by tag; the BusMsg contents are never read, so only the event's
     * arrival matters.
     */
    @Subscriber(tag = "auto_login_success")
    private void loginSuccess(BusMsg busMsg) {
        mRootView.killMyself();//如果已经登录过，则销毁也没有登录界面
    }


    /**
     * Loading is shown before the request and hidden in both onSuccess and onError. The view
     * leaves the loading state whichever way the call ends.
     */
    public void sendCaptcha( String mobileNumber, String userName) {
        mRootView.showLoading();
        // The fixed string FORGETPASSWORD is passed as the captcha type. The request runs on io
        // and calls back on the main thread, bound to the view lifecycle.
        mModel.sendCaptcha(mobileNumber, userName, "FORGETPASSWORD").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResult>bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        mRootView.hideLoading();
                        mRootView.getCaptchaSuccess(baseResult);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.hideLoading();
                        mRootView.getCaptchaFail(errorString);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * queryMap is final because the success callback reads it later. It should hold the keys
     * userNo and newPassword; if one is missing, get returns null and the posted LoginInfo carries
     * that null.
     */
    public void resetPassword(final Map<String, String> queryMap) {
        mRootView.showLoading();
        mModel.resetPassword(queryMap).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .compose(RxUtils.<BaseResult>bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        mRootView.hideLoading();
                        String account = queryMap.get("userNo");
                        String password = queryMap.get("newPassword");
                        final LoginInfo loginInfo = new LoginInfo(account, password);
                        // Subscribers to this exact tag receive the account and new password as a
                        // LoginInfo. The event is posted before the success message is shown.
                        EventBus.getDefault().post(loginInfo, "resect_password_success");
                        // Shows the message text from the server result, with the ok icon.
                        mRootView.showMessage(R.mipmap.tip_ok,baseResult.getMessage());

                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.hideLoading();
                        mRootView.showMessage(R.mipmap.tip_error,errorString);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void onDestroy() {
        // Calls super.onDestroy first, then clears the four injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
