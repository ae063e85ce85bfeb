/*
 * Runs a place search for the address screen. searchPlace sends a name and extra query parameters
 * through the model, hands the response to the view on the main thread, and stops the caller's
 * refresh layout and the loading indicator when the request ends. A LOGIN_OUT post on the event
 * bus closes the view. onDestroy clears the injected references after the base cleanup.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.ResponseOfficeMap;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class SearchAddressPresenter extends BasePresenter<SearchAddressContract.Model, SearchAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchAddressPresenter(SearchAddressContract.Model model, SearchAddressContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Invoked for posts tagged LOGIN_OUT; the message is not read.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * The refresh layout is captured by the subscriber, so it must stay usable until the request
     * completes or fails.
     */
    public void searchPlace(String officeMapName, Map<String, String> map, SmartRefreshLayout refreshLayout) {
        mModel.searchPlace(officeMapName, map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 1、订阅在 UI 主线程 中进行
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOfficeMap>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOfficeMap> listBaseResult) {
                        // Only the data is forwarded here; the spinners and the loading indicator
                        // are stopped in onError or onComplete instead.
                        mRootView.setData(listBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Both the pull-to-refresh state and the load-more state are ended,
                        // because this method does not know which of them started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Uses the same cleanup as onError, so the indicators stop whichever way
                        // the stream ends.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so that the destroyed presenter keeps no reference to the
        // application or the other injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
