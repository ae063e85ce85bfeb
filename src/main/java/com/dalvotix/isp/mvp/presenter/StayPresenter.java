/*
 * Presenter that loads statistics for the given query map and hands them to the view. It then
 * posts the total element count on the default EventBus under the "update_order_count" tag for any
 * subscriber registered on that tag. On error it shows the message with an error icon, and on
 * error or completion it stops the refresh and load-more indicators and hides the loading view.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.StayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class StayPresenter extends BasePresenter<StayContract.Model, StayContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public StayPresenter(StayContract.Model model, StayContract.View rootView
          , RxErrorHandler handler, Application application, ImageLoader imageLoader
          , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  public void getStatistics(Map<String, String> queryMap, SmartRefreshLayout refreshLayout){
    // The observeOn(mainThread) step makes the view, EventBus and refreshLayout calls below run on
    // the Android main thread.
    mModel.getStatistics(queryMap).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new CodeHandledSubscriber<BaseResult<ResponseStatisticInfo>>() {
              @Override
              public void onSuccess(@NonNull BaseResult<ResponseStatisticInfo> responseStatisticInfoBaseResult) {
                mRootView.setData(responseStatisticInfoBaseResult.data);
                // The count goes out as a string; for example, a totalElements of 7 becomes
                // BusMsg("2", "7").
                EventBus.getDefault().post(new BusMsg("2",responseStatisticInfoBaseResult.data.getTotalElements()+""), "update_order_count");
              }

              @Override
              public void onError(String errorString) {
                // Same cleanup as onComplete plus the error message, so the indicators stop
                // whichever way the request ends.
                mRootView.showMessage(R.mipmap.tip_error,errorString);
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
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
  /**
   * Calls the base teardown first, then clears the four injected references so the presenter stops
   * holding them once destroyed.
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
