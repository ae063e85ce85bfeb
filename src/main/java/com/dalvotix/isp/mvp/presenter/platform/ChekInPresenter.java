/*
 * Presenter for the check-in screen that adds no request logic of its own: the base class gets the
 * injected model and view, and the error handler, application, image loader and app manager are
 * stored in fields. onDestroy first runs the base teardown, then nulls those four fields so this
 * presenter no longer references them.
 */
package com.dalvotix.isp.mvp.presenter.platform;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 签到
 */
@ActivityScope
public class ChekInPresenter extends BasePresenter<ChekInContract.Model, ChekInContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChekInPresenter(ChekInContract.Model model, ChekInContract.View rootView, RxErrorHandler handler,
                          Application application, ImageLoader imageLoader, AppManager appManager) {
        // Model and view are handed to the base class; only the helpers are kept in this class.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
