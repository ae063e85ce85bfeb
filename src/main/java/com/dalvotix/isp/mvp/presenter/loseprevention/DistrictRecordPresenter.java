/*
 * Loads district-level loss data for one view: a statistical summary and a list of theft records.
 * Both are filtered by a query map the caller builds, which goes to the model unchanged. Each
 * request may show the loading indicator first, runs on the IO scheduler and is bound to the
 * view's lifecycle. It delivers its response to the setData overload for that response type. The
 * list request also stops the pull-to-refresh animation of the SmartRefreshLayout it is given.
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
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DistrictRecordPresenter extends BasePresenter<DistrictRecordContract.Model, DistrictRecordContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public DistrictRecordPresenter(DistrictRecordContract.Model model, DistrictRecordContract.View rootView
      , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * With isShowLoading false a silent reload skips showLoading, yet hideLoading is still called on
   * error or completion, so the view must accept a hide without a matching show.
   */
  public void getstatisticalAnalysis(boolean isShowLoading, Map<String,String> queryMap){
    if (isShowLoading){
      mRootView.showLoading();
    }
    mModel.getStatisticalAnalysis(queryMap)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<ResponseAnalysisRecord>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<ResponseAnalysisRecord> responseRecordBaseResult) {
            // The ResponseAnalysisRecord goes to its own setData overload; the indicator stays up
            // until onComplete.
            mRootView.setData(responseRecordBaseResult.data);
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
   * refreshLayout is dereferenced without a null check in both end callbacks, so callers must pass
   * a real layout; finishRefresh runs on the error and completion paths alike so the spinner stops
   * either way.
   */
  public void getListStealRecord(boolean isShowLoading , SmartRefreshLayout refreshLayout,Map<String,String> queryMap) {
    if (isShowLoading){
      mRootView.showLoading();
    }
    mModel.getListStealRecord(queryMap)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<ResponseRecord>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<ResponseRecord> recordBaseResult) {
            // The ResponseRecord payload uses the other setData overload, so the view tells list
            // data from analysis data by type.
            mRootView.setData(recordBaseResult.data);
          }

          @Override
          public void onError(String errorString) {
            mRootView.showMessage(R.mipmap.tip_error, errorString);
            refreshLayout.finishRefresh();
            mRootView.hideLoading();
          }

          @Override
          public void onComplete() {
            refreshLayout.finishRefresh();
            mRootView.hideLoading();
          }
        });
  }

  @Override
  public void onDestroy() {
    // Releases the injected helpers after the base class's own teardown; neither request method
    // reads them.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
