/*
 * Presents the full order list and two per-order actions (back out and confirm) for an
 * activity-scoped screen. Each request is sent through the model, subscribed on an io thread and
 * delivered on the main thread to the view. Subscriptions are bound to the view's lifecycle
 * through RxUtils. Bus events tagged for logout close the view, and order-update tags ask the view
 * to reload its list. The two actions show a loading state and, on success, post refresh events to
 * other screens before showing a success message.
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
import com.dalvotix.isp.mvp.contract.order.OrderAllContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderAllPresenter extends BasePresenter<OrderAllContract.Model, OrderAllContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  /**
   * Dagger builds this through OrderAllPresenter_Factory, which supplies each argument from its
   * own provider. The model and view go to BasePresenter and are read below as mModel and
   * mRootView.
   */
  @Inject
  public OrderAllPresenter(
      OrderAllContract.Model model,
      OrderAllContract.View rootView,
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
   * Runs on the LOGIN_OUT tag. The message payload is ignored, and the view is asked to close
   * itself.
   */
  @Subscriber(tag = "LOGIN_OUT")
  private void loginOut(BusMsg busMsg) {
    mRootView.killMyself();
  }

  /**
   * Both update_order_detail and update_order lead to the same reload call. So the detail event
   * posted by backOut or confirm also reloads this list when this presenter is registered on the
   * bus.
   */
  @Subscriber(tag = "update_order_detail")
  private void updateAllList(BusMsg busMsg) {
    mRootView.updateOrderList(true, true, 1);
  }

  @Subscriber(tag = "update_order")
  private void updateOrderList(BusMsg busMsg) {
    mRootView.updateOrderList(true, true, 1);
  }

  /**
   * Loads orders for the given query map. refreshLayout is captured by the callbacks below so that
   * its refresh and load-more animations can be stopped when the call ends. No loading state is
   * shown here, though hideLoading is called at the end.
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

                // Only the payload inside the result wrapper is handed to the view. Indicator
                // cleanup is left to the end callbacks.
                mRootView.setData(data.data);
              }

              @Override
              public void onError(String errorString) {

                // The error and completion callbacks repeat the same cleanup. This way the
                // pull-to-refresh, load-more and loading indicators stop whichever way the request
                // ends.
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

  /**
   * The loading state is shown before subscribing, and the hideLoading calls in both end callbacks
   * balance it.
   */
  public void backOut(String workId) {
    mRootView.showLoading();
    mModel
        .backOut(workId)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(
            new CodeHandledSubscriber<BaseResult>() {
              @Override
              public void onSuccess(@NonNull BaseResult baseResult) {

                // Two tags are posted: one for the to-be-accepted list, and one for the detail and
                // all-orders screens. updateAllList in this presenter also handles the second tag.
                EventBus.getDefault()
                    .post(new BusMsg("1", "更新报障列表"), "update_to_be_accepted");
                EventBus.getDefault()
                    .post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                mRootView.showMessage(R.mipmap.tip_ok, "撤销报障成功");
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
   * Same flow as backOut, but it calls the model's confirm and posts update_to_be_confirm instead
   * of update_to_be_accepted.
   */
  public void confirm(String workId) {
    mRootView.showLoading();
    mModel
        .confirm(workId)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(
            new CodeHandledSubscriber<BaseResult>() {
              @Override
              public void onSuccess(@NonNull BaseResult baseResult) {

                EventBus.getDefault()
                    .post(new BusMsg("1", "更新报障列表"), "update_to_be_confirm");
                EventBus.getDefault()
                    .post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                mRootView.showMessage(R.mipmap.tip_ok, "确认工单成功");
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
    // The base teardown runs first. Then the injected helpers are dropped, so this presenter keeps
    // no reference to the application or managers after destroy.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
