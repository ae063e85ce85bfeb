/*
 * Presents the index screen: it requests external storage permission, fetches the latest version
 * info, refreshes the login token through the injected model, and reacts to two EventBus tags.
 * Each network call subscribes on the io scheduler and hands its result to the view on the main
 * thread through a CodeHandledSubscriber. The token refresh merges the new token fields into the
 * stored login record, saves it, and then broadcasts a refreshToken event. onDestroy drops the
 * injected helpers, so no call should be made after it.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.MyApplication;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.contract.IndexContract;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, and the other four helpers are kept in fields until
     * onDestroy.
     */
    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Gives PermissionUtil.externalStorage a callback that calls the view's conferPermission,
     * along with the view's RxPermissions and the error handler.
     */
    public void requestExternalStoragePermissions() {
        PermissionUtil.externalStorage(() -> mRootView.conferPermission(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * Opens LoginActivity through the view when a NEW_LOGIN event arrives, and ignores the BusMsg
     * contents. The intent is built from the Application, which is null after onDestroy.
     */
    @Subscriber(tag = "NEW_LOGIN")
    private void newLogin(BusMsg busMsg) {
        Intent intent = new Intent(mApplication, LoginActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Closes this screen when a LOGIN_OUT event arrives.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * 获取最新版本信息
     *
     * @param phoneType
     */
    public void getNewVersion(String phoneType) {
        // The subscribeOn nearest the source wins, so the request runs on the io scheduler, and
        // observeOn delivers onSuccess on the main thread where the view can be touched. Errors
        // and completion do nothing, so the view changes only on success.
        mModel.getNewVersion(phoneType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseVersion>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseVersion> result) {
                        mRootView.setVersionInfo(result.data);
                    }

                    @Override
                    public void onError(String errorString) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 刷新token
     */
    public void getNewToken() {
        mModel.getNewToken()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<LoginResult>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<LoginResult> result) {
                        // The response is not stored as is. Its five token fields are copied onto
                        // the stored login record so that the record's other fields survive. For
                        // example, a record with an old access_token plus user data ends up with
                        // the new access_token, refresh_token, token_type, scope and expires_in
                        // beside the same user data.
                        LoginResult newLoginResult = result.data;
                        String localLogin = Utils.getUserInfo(MyApplication.getContext());
                        LoginResult cacheLoginResult = new Gson().fromJson(localLogin, LoginResult.class);
                        // Gson returns null for missing or empty JSON. In that case, or when the
                        // response has no data, nothing is copied and the parsed value is saved as
                        // is.
                        if (cacheLoginResult != null && newLoginResult != null) {
                            cacheLoginResult.setAccess_token(newLoginResult.getAccess_token());
                            cacheLoginResult.setRefresh_token(newLoginResult.getRefresh_token());
                            cacheLoginResult.setToken_type(newLoginResult.getToken_type());
                            cacheLoginResult.setScope(newLoginResult.getScope());
                            cacheLoginResult.setExpires_in(newLoginResult.getExpires_in());
                        }

                        Utils.saveLoginResult(mApplication, cacheLoginResult);
                        // Posted only after saving, so refreshToken listeners that read the stored
                        // login see the new token.
                        EventBus.getDefault().post(new BusMsg("refreshToken", "refreshToken"), "refreshToken");

                    }

                    @Override
                    public void onError(String errorString) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the base teardown first and then nulls the helpers, including the Application that
     * newLogin needs.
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
