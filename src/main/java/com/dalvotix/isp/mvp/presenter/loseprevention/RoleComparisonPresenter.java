/*
 * Loads role comparison data for a screen and pushes it into the view. getRoleComparison asks the
 * model for a stream, subscribes to it off the main thread, and reports the result list, error
 * text and completion back to the view on the main thread. The constructor gives the model and
 * view to BasePresenter and keeps four collaborators, which onDestroy releases.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RoleComparisonPresenter extends BasePresenter<RoleComparisonContract.Model, RoleComparisonContract.View> {

    /**
     * These four are held from construction until onDestroy sets them to null; getRoleComparison
     * reads none of them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RoleComparisonPresenter(RoleComparisonContract.Model model, RoleComparisonContract.View rootView
            , RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * queryMap goes to the model unchanged. refreshLayout must be non-null, because both terminal
     * callbacks call it without a check.
     */
    public void getRoleComparison(final boolean isShowLoading, final SmartRefreshLayout refreshLayout,
                                  Map<String,String> queryMap) {
        // When isShowLoading is false no indicator is shown, yet hideLoading is still called at
        // the end. The view must therefore tolerate a hide without a matching show.
        if (isShowLoading) {
            mRootView.showLoading();
        }
        // The request is subscribed on the IO scheduler and observed on the main thread, so every
        // view and refresh-layout call in the callbacks runs on the UI thread.
        mModel.getRoleComparison(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<RoleComparison>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<RoleComparison>> result) {
                        // The payload is forwarded as received. The refresh indicators are not
                        // stopped here but in onComplete or onError.
                        mRootView.setData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Both the load-more and refresh animations are finished, since the same
                        // layout may have started either one.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // The error text supplied by CodeHandledSubscriber is shown with the error
                        // tip icon before loading is hidden.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first. The remaining references are then dropped, so a
        // destroyed presenter no longer holds the Application or the other collaborators.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
