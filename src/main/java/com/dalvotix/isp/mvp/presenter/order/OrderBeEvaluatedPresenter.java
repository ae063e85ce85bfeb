/*
 * Presents the list of orders awaiting evaluation. getOrderList sends the query map to the model
 * on an io thread and delivers either the payload or an error message to the view on the main
 * thread, stopping the refresh widget in both cases. Bus events reload the list on the
 * evaluation-update and general order-update tags, and close the view on logout. Requests are tied
 * to the view lifecycle through RxUtils, and onDestroy drops the injected helpers after the base
 * teardown.
 */
package com.dalvotix.isp.mvp.presenter.order;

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
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderBeEvaluatedPresenter
    extends BasePresenter<OrderBeEvaluatedContract.Model, OrderBeEvaluatedContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  /**
   * Built by OrderBeEvaluatedPresenter_Factory. The model and view go to BasePresenter, and the
   * remaining helpers are held until onDestroy.
   */
  @Inject
  public OrderBeEvaluatedPresenter(
      OrderBeEvaluatedContract.Model model,
      OrderBeEvaluatedContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * Closes the view on logout; the message contents are not read.
   */
  @Subscriber(tag = "LOGIN_OUT")
  private void loginOut(BusMsg busMsg) {
    mRootView.killMyself();
  }

  /**
   * This tag and update_order trigger the same reload call on the view.
   */
  @Subscriber(tag = "update_evaluation_order")
  private void updateOrderWithTag(BusMsg busMsg) {

    mRootView.updateOrderList(true, true, 1);
  }

  @Subscriber(tag = "update_order")
  private void updateOrderList(BusMsg busMsg) {

    mRootView.updateOrderList(true, true, 1);
  }

  /**
   * refreshLayout is captured by the callbacks, so it should be the widget still on screen when
   * the request ends.
   */
  public void getOrderList(Map<String, String> orderStrings, SmartRefreshLayout refreshLayout) {
    mModel
        .getOrderList(orderStrings)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(
            new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
              @Override
              public void onSuccess(@NonNull BaseResult<ResponseOrder> data) {

                // The view receives the unwrapped payload, and the end callbacks handle indicator
                // cleanup.
                mRootView.setData(data.data);
              }

              @Override
              public void onError(String errorString) {

                // This cleanup mirrors onComplete, so a failed load still stops the refresh and
                // load-more animations and hides loading.
                mRootView.showMessage(R.mipmap.tip_error, errorString);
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

  @Override
  public void onDestroy() {
    // The base teardown runs before the fields are cleared.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
