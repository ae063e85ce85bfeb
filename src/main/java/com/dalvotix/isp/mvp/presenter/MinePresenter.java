/*
 * Presents the user's own page: it requests camera and storage permissions, uploads a profile
 * photo, loads user info and version info, and deletes the device token on logout. Network calls
 * subscribe on the io scheduler and deliver results on the main thread through
 * CodeHandledSubscriber. A successful photo upload chains into getUserInfo, so the view receives
 * the refreshed profile via saveUserInfo. Logout in deleteDeviceToken clears the app cache and
 * login info on both the error and the completion path.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.FileUtils;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.UploadPhoto;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.mvp.contract.MineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Gives PermissionUtil.launchCamera a callback that calls showCameraAction on the view, along
     * with the view's RxPermissions and the error handler.
     */
    public void requestCameraPermission() {
        PermissionUtil.launchCamera(() -> mRootView.showCameraAction(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * One storage request serves two purposes chosen by Tag. openAlbum opens the system album,
     * downloadApp calls conferPermission, and any other value does nothing in the callback. The
     * literal comes first in equals, so a null Tag is allowed.
     */
    public void requestExternalStoragePermissions(String Tag) {
        PermissionUtil.externalStorage(() -> {
            if ("openAlbum".equals(Tag)) {
                mRootView.openSystemAlbum();
            } else if ("downloadApp".equals(Tag)) {
                mRootView.conferPermission();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 退出登录删除别名
     *
     * @param deviceToken
     */
    public void deleteDeviceToken(String deviceToken, Activity mActivity) {
        // Copied to a local before subscribing because this chain is not bound to the view's
        // lifecycle and onDestroy nulls mApplication. The toast in onError still gets a context if
        // the call fails after teardown.
        final Application application = mApplication;
        mModel.deleteDeviceToken(deviceToken)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    // Success does nothing by itself. The cache and login clearing lives in
                    // onError and onComplete, so a rejected request still logs the user out
                    // locally, with the error also shown as a toast.
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                    }

                    @Override
                    public void onError(String errorString) {
                        FileUtils.clearAppCache(mActivity);
                        ToastUtils.show(application, errorString);
                        Utils.clearLoginInfo(mActivity);
                    }

                    @Override
                    public void onComplete() {
                        FileUtils.clearAppCache(mActivity);
                        Utils.clearLoginInfo(mActivity);
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param uploadPhoto
     */
    public void uploadPhoto(UploadPhoto uploadPhoto) {
        // Loading is shown before subscribing and hidden in onError or onComplete. On success the
        // server's message is shown as a tip and getUserInfo reloads the profile so the view sees
        // the new photo.
        mRootView.showLoading();
        mModel.uploadPhoto(uploadPhoto)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        getUserInfo();
                        mRootView.showMessage(R.mipmap.tip_ok, baseResult.getMessage());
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
     * 获取个人信息
     */
    public void getUserInfo() {
        // User info reaches the view only on success. An error is shown as a tip with the error
        // icon, and nothing is saved.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<UserInfo>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<UserInfo> userInfoBaseResult) {
                        mRootView.saveUserInfo(userInfoBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取最新版本信息
     *
     * @param phoneType
     */
    public void getNewVersion(String phoneType) {
        // Makes the same request as IndexPresenter.getNewVersion, but here a failure is shown to
        // the user rather than dropped.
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
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs the base teardown first and then drops the helpers. Both permission methods read
     * mErrorHandler, so they must not be called after this.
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
