/*
 * Drives the second step of creating or editing a loss record. It asks for camera or storage
 * permission before letting the view open the camera or album. It uploads each photo once its
 * Base64 text arrives over the event bus, then sends the finished record to the model to be
 * created or updated. Each network call is subscribed on the IO scheduler, bound to the view's
 * lifecycle through RxUtils and observed on the main thread. The loading indicator is shown before
 * each network call and hidden in onError or onComplete.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.request.NewUploadPhoto;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class CreateLoseRecordingTwoPresenter extends BasePresenter<CreateLoseRecordingTwoContract.Model, CreateLoseRecordingTwoContract.View> {
  /**
   * Passed to PermissionUtil with the view so permission outcomes go through the shared handler;
   * it is nulled in onDestroy, so the permission methods depend on being called before teardown.
   */
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public CreateLoseRecordingTwoPresenter(CreateLoseRecordingTwoContract.Model model, CreateLoseRecordingTwoContract.View rootView
      , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * showCameraAction runs only from the callback PermissionUtil invokes once the camera permission
   * is granted, using the RxPermissions instance the view supplies; the denial path is left to the
   * utility, the view and the error handler.
   */
  public void requestCameraPermission() {
    PermissionUtil.launchCamera(() -> {
      mRootView.showCameraAction();
    }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
  }

  //请求外部存储的权限
  public void requestExternalStoragePermissions() {
    // Same pattern as the camera request: openSystemAlbum is reached only through the granted
    // callback, never directly.
    PermissionUtil.externalStorage(() -> {
      mRootView.openSystemAlbum();
    }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
  }

  /**
   * Called by the event bus for posts tagged "encodeBase64FileSuccess"; busMsg.name carries the
   * Base64 photo text, and busMsg.id is handed back unchanged so the view can attach the returned
   * string to the matching photo.
   */
  @Subscriber(tag = "encodeBase64FileSuccess")
  private void uploadPhoto(BusMsg busMsg){
    mRootView.showLoading();

    NewUploadPhoto newUploadPhoto = new NewUploadPhoto();
    newUploadPhoto.setPhotoBase64(busMsg.name);

    mModel.uploadPhoto(newUploadPhoto)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<String>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<String> stringBaseResult) {
            // The response's data string goes to setPhotoUrl under busMsg.id; loading is not
            // hidden here but in onComplete.
            mRootView.setPhotoUrl(busMsg.id,stringBaseResult.data);
          }

          @Override
          public void onError(String errorString) {
            // On failure the error tip is shown and loading is hidden here as well, so the
            // indicator clears on both the failure and completion paths.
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
   * Sends a new record; on success the server's message is shown with the ok icon and the returned
   * Record is passed to createSuccess.
   */
  public void createLoseRecord(CreateLoseRecord createLoseRecord) {
    mRootView.showLoading();
    mModel.createStealRecord(createLoseRecord)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<Record>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<Record> result) {
            mRootView.showMessage(R.mipmap.tip_ok, result.getMessage());
            mRootView.createSuccess(result.data);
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
   * Same flow as createLoseRecord but through updateStealRecord, and success also ends in
   * createSuccess, so the view handles new and edited records through one callback.
   */
  public void updateLoseRecord(CreateLoseRecord createLoseRecord) {
    mRootView.showLoading();
    mModel.updateStealRecord(createLoseRecord)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<Record>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<Record> result) {
            mRootView.showMessage(R.mipmap.tip_ok, result.getMessage());
            mRootView.createSuccess(result.data);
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

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the injected helpers after the base teardown; a permission request made after this
    // would pass a null error handler to PermissionUtil.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
