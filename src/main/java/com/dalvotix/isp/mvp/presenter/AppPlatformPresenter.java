/*
 * Drives a platform home screen: it asks for external-storage permission, loads the user's role
 * information through two separate endpoints, and loads the module list. Every request takes an
 * Observable from the model, subscribes it on io, observes on the Android main thread and binds it
 * to the view's lifecycle. Each request hands result.data to its own view setter. Errors reach the
 * user through showMessage with the error icon, and only getModules manages a loading indicator
 * and a SmartRefreshLayout.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.dalvotix.isp.app.data.response.user.ResponseRoleInfo;
import com.dalvotix.isp.app.data.response.user.RoleInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppPlatformPresenter extends BasePresenter<AppPlatformContract.Model, AppPlatformContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger constructs this through AppPlatformPresenter_Factory; model and view go to
     * BasePresenter and are used here as mModel and mRootView.
     */
    @Inject
    public AppPlatformPresenter(AppPlatformContract.Model model, AppPlatformContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * PermissionUtil receives the callback first, then the view's RxPermissions, the view and the
     * error handler; the callback notifies the view through conferPermission. A call after
     * onDestroy would pass a null mErrorHandler.
     */
    public void requestExternalStoragePermissions() {
        PermissionUtil.externalStorage(() -> {
            mRootView.conferPermission();
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 查询用户所属角色信息
     */
    public void findInfoOfUser() {
        // Neither loading nor refresh state is touched here. On success the role list goes to
        // setData, and onComplete does nothing.
        mModel.findInfoOfUser()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<RoleInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<RoleInfo>> listBaseResult) {
                        mRootView.setData(listBaseResult.data);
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
     * 获取模块列表
     */
    public void getModules(boolean isShowLoading, SmartRefreshLayout refreshLayout) {
        // Loading is shown only when asked for, yet hideLoading runs at the end either way, so a
        // call with false still clears an indicator shown by an earlier call.
        if (isShowLoading) {
            mRootView.showLoading();
        }

        // refreshLayout is used without a null check in both terminal callbacks, so callers must
        // pass a layout even when no pull-to-refresh is in progress.
        mModel.getModules()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<ResponseMoudle>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<ResponseMoudle>> result) {
                        // Modules go to setModuleData; the indicators are closed only in onError
                        // and onComplete.
                        mRootView.setModuleData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * APP用户角色信息
     */
    public void findInfoOfUserByApp() {
        // Second role query: results are ResponseRoleInfo rather than RoleInfo and go to
        // setRoleInfos instead of setData. As in findInfoOfUser, the user sees only errors, and
        // loading is untouched.
        mModel.findInfoOfUserByApp()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<ResponseRoleInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<ResponseRoleInfo>> result) {
                         mRootView.setRoleInfos(result.data);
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
     * Base teardown runs first, then the four references stored by the constructor are nulled.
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
