/*
 * Presenter for the loss prevention screen: it passes the injected model and view to the base
 * class and stores the error handler, application, image loader and app manager, and it adds no
 * methods that use any of them. onDestroy calls the base teardown before setting the four stored
 * helpers to null, which releases the references this presenter holds.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 损防首页的 presenter: LossPreventionActivity 不调用它的任何方法，只持有注入的依赖。
 */
@ActivityScope
public class LossPreventionPresenter extends BasePresenter<LossPreventionContract.Model, LossPreventionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LossPreventionPresenter(LossPreventionContract.Model model, LossPreventionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class receives model and view; the four helpers below are kept only until
        // onDestroy.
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
