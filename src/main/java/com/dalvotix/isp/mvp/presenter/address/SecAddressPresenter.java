/*
 * Loads the office list for an agent and shows it on the view, with a loading indicator around the
 * request and results delivered on the Android main thread. Two event-bus handlers close the view,
 * one for LOGIN_OUT posts and one for any OfficeMap posted under the officeMap tag. onDestroy
 * releases the injected helpers after the base cleanup.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.address.SecAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class SecAddressPresenter extends BasePresenter<SecAddressContract.Model, SecAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SecAddressPresenter(SecAddressContract.Model model, SecAddressContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Called for LOGIN_OUT posts; the message body is ignored.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    public void getOfficeMapData(String agentId) {
        // Loading is shown before the request starts and hidden in onError or onComplete, so both
        // a failed request and a completed request clear it.
        mRootView.showLoading();
        mModel.getOfficeMapData(agentId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 1、订阅在 UI 主线程 中进行
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<OfficeMap>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<OfficeMap>> data) {
                        // The list goes to the view as received, including a null list if the
                        // result carries none.
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fires when an OfficeMap is posted with the officeMap tag; the value is not read and the view
     * finishes.
     */
    @Subscriber(tag = "officeMap")
    private void killMyself(OfficeMap officeMap) {
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that nothing here keeps the application or the other
        // helpers alive once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
