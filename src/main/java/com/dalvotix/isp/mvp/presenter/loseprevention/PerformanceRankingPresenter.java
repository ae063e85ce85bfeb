/*
 * Requests performance ranking data for the given parameters and shows it in the ranking view. It
 * manages the view's loading indicator and both the refresh and load-more states of a
 * SmartRefreshLayout. The setData flag only decides whether the loading indicator is shown before
 * the request; on success the data is always passed to the view. onDestroy clears the injected
 * references after the base class has run its own cleanup.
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
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRoleComparison;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PerformanceRankingPresenter extends BasePresenter<PerformanceRankingContract.Model, PerformanceRankingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PerformanceRankingPresenter(PerformanceRankingContract.Model model, PerformanceRankingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * refreshLayout is used in both the error and completion callbacks, so it must be non-null.
     * The map is passed unchanged to the model as the query.
     */
    public void getPerformanceRanking(boolean setData, SmartRefreshLayout refreshLayout, Map<String, String> map) {
        if (setData) {
            mRootView.showLoading();
        }
        // Of the two subscribeOn calls, RxJava applies the one nearest the source, so the request
        // starts on the io scheduler. observeOn then delivers the callbacks on the main thread,
        // where views can be updated.
        mModel.getPerformanceRanking(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseRoleComparison>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseRoleComparison> result) {
                        mRootView.setData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // finishRefresh and finishLoadmore are both called because this method
                        // keeps no record of whether a refresh or a load-more started the request.
                        // The same pair appears in onComplete.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
