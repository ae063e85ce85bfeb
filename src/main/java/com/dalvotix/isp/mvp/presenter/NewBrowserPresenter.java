/*
 * Presenter for a browser screen that asks for runtime permissions through PermissionUtil and, in
 * the callbacks it passes, tells the view either to start positioning or to open the scanner. The
 * view supplies the RxPermissions instance and is also passed as the third argument, with the
 * injected RxErrorHandler as the fourth.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewBrowserPresenter extends BasePresenter<NewBrowserContract.Model, NewBrowserContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public NewBrowserPresenter(NewBrowserContract.Model model, NewBrowserContract.View rootView
          , RxErrorHandler handler, Application application, ImageLoader imageLoader
          , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * Runs the base teardown first, then clears the four injected references so the destroyed
   * presenter no longer holds them.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  public void requestTargetingPermissions(){
    PermissionUtil.targetingPermissions(()->{
      mRootView.startPositioning();
    }, mRootView.getRxPermissions(), mRootView,mErrorHandler);
  }

  public void requestCameraPermission(){
    PermissionUtil.launchCamera(()->{
      mRootView.goScaner();
    }, mRootView.getRxPermissions(), mRootView,mErrorHandler);
  }
}
