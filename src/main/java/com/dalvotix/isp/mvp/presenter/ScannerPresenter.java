/*
 * Presenter for a scanner screen that requests camera or external-storage permission through
 * PermissionUtil and, in the callback, drives the view. The callback sets up the camera, opens the
 * system album, or runs a download-related step chosen by a tag string. As in the other presenters
 * here, the view supplies the RxPermissions instance and the injected handler covers error
 * handling.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.ScannerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScannerPresenter extends BasePresenter<ScannerContract.Model, ScannerContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public ScannerPresenter(ScannerContract.Model model, ScannerContract.View rootView
          , RxErrorHandler handler, Application application, ImageLoader imageLoader
          , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }


  public void requestCameraPermission(){
    PermissionUtil.launchCamera(()->{
      mRootView.initCamera();
    }, mRootView.getRxPermissions(), mRootView,mErrorHandler);

  }

  /**
   * Tag selects the follow-up action: "openAlbum" calls openSystemAlbum, "downloadApp" calls
   * conferPermission, and any other value, including null, does nothing; the constant-first equals
   * keeps a null Tag from throwing.
   */
  public void requestExternalStoragePermissions(String Tag){
    PermissionUtil.externalStorage(()->{
      if("openAlbum".equals(Tag)){
        mRootView.openSystemAlbum();
      }
      else if ("downloadApp".equals(Tag)) {
        mRootView.conferPermission();
      }

    }, mRootView.getRxPermissions(), mRootView,mErrorHandler);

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
