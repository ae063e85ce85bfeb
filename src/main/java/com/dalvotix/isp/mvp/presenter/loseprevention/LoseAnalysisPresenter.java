/*
 * Fetches loss statistics for the analysis screen and asks the view to reload when a create event
 * arrives. getstatisticalAnalysis sends the query map to the model and reports both outcomes
 * through setData, as a success flag, a payload and a message, so the view decides how to show an
 * error. It also ends refresh and load-more on an optional SmartRefreshLayout.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoseAnalysisPresenter extends BasePresenter<LoseAnalysisContract.Model, LoseAnalysisContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public LoseAnalysisPresenter(LoseAnalysisContract.Model model, LoseAnalysisContract.View rootView
      , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * refreshLayout may be null; both end callbacks check it before calling finishRefresh and
   * finishLoadmore, so either gesture that started the request is stopped. With isShowLoading
   * false, hideLoading is still called at the end.
   */
  public void getstatisticalAnalysis(boolean isShowLoading, SmartRefreshLayout refreshLayout, Map<String, String> queryMap) {
    if (isShowLoading) {
      mRootView.showLoading();
    }
    mModel.getStatisticalAnalysis(queryMap)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new CodeHandledSubscriber<BaseResult<ResponseAnalysisRecord>>() {
          @Override
          public void onSuccess(@NonNull BaseResult<ResponseAnalysisRecord> result) {
            // Success path: flag true, the analysis payload and the server's message.
            mRootView.setData(true, result.data, result.getMessage());
          }

          @Override
          public void onError(String errorString) {
            // Failure path: flag false, null data and the error text as the message; no tip is
            // shown by the presenter itself.
            mRootView.setData(false, null, errorString);
            if (refreshLayout != null) {
              refreshLayout.finishRefresh();
              refreshLayout.finishLoadmore();
            }
            mRootView.hideLoading();
          }

          @Override
          public void onComplete() {
            if (refreshLayout != null) {
              refreshLayout.finishRefresh();
              refreshLayout.finishLoadmore();
            }
            mRootView.hideLoading();
          }
        });
  }

  /**
   * Reached only when a post's tag equals "createSucccess" character for character; the BusMsg
   * content is ignored and the view is asked to updateList(false).
   */
  @Subscriber(tag = "createSucccess")
  private void updateList(BusMsg busMsg) {
    mRootView.updateList(false);
  }

  @Override
  public void onDestroy() {
    // Nulls the injected helpers after the base teardown; getstatisticalAnalysis does not use
    // them.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
