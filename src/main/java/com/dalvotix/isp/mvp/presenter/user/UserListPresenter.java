/*
 * Loads a grouped user list for its view. getUserList passes a query map to the model, runs the
 * request on the io scheduler and hands the result to the view on the main thread. The caller's
 * SmartRefreshLayout comes in with each call so that every outcome can stop its refresh and
 * load-more indicators. A bus handler closes the view on a logout event.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.user.ResponseGroupUser;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.user.UserListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class UserListPresenter extends BasePresenter<UserListContract.Model, UserListContract.View> {

    /**
     * Set once by the injected constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UserListPresenter(UserListContract.Model model, UserListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Bus handler for posts tagged "LOGIN_OUT"; it closes the view and ignores the message
     * contents.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * queryMap goes to the model unchanged, and refreshLayout must be non-null because every
     * callback below calls it.
     */
    public void getUserList(Map<String, String> queryMap, SmartRefreshLayout refreshLayout) {
        mModel.getGroupByCode(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseGroupUser>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseGroupUser> data) {
                        // All three callbacks hide loading and finish both refresh and load-more,
                        // so the indicators stop however the request ends. On success the
                        // response's inner data field is handed to setData.
                        mRootView.hideLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Errors show no message; errorString is dropped and only the indicators
                        // are stopped.
                        mRootView.hideLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Same teardown order as the login presenter: super first, then the injected references are
     * set to null.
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
