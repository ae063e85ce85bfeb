/*
 * Drives the screen that lists orders awaiting confirmation: it loads the list from the model,
 * confirms single orders, and reloads the view when tagged EventBus events arrive. Both network
 * calls run the model's Observable on the io scheduler, deliver results on the Android main thread
 * and are bound to the view's lifecycle. Each then reports through CodeHandledSubscriber callbacks
 * that show a message and stop the loading and refresh indicators. A successful confirm posts
 * EventBus events so other order screens reload, and onDestroy drops the injected references after
 * the base class has torn down.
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
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderToBeConfirmPresenter extends BasePresenter<OrderToBeConfirmContract.Model, OrderToBeConfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderToBeConfirmPresenter(OrderToBeConfirmContract.Model model, OrderToBeConfirmContract.View rootView
            , RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Any post tagged LOGIN_OUT closes this screen, whatever the BusMsg contains.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * 获取报障列表
     *
     * @param parameterMap 请求
     */
    public void getOrderList(Map<String, String> parameterMap, SmartRefreshLayout refreshLayout) {
        // The callbacks below capture refreshLayout, so it must stay usable until the request
        // ends. Showing the loading indicator is left to the caller, while both the error and
        // completion callbacks hide it.
        mModel.getOrderList(parameterMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> data) {
                        // The inner payload goes straight to the view with no null check on
                        // data.data.
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        // Both finish calls are made so the indicator is stopped whether
                        // pull-to-refresh or load-more started this request.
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

    public void confirm(String orderId) {
        // The indicator shown here is hidden in onError or onComplete.
        mRootView.showLoading();
        mModel.confirm(orderId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // Three tags are posted so the to-be-confirmed list, the to-be-evaluated
                        // list and the order detail screens reload. When this presenter is
                        // registered, the update_to_be_confirm post also reaches updateOrder
                        // below, which makes the same updateOrderList call.
                        EventBus.getDefault().post(new BusMsg("1", "更新待确认报障列表"), "update_to_be_confirm");
                        EventBus.getDefault().post(new BusMsg("1", "更新待评价报障列表"), "update_evaluation_order");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        mRootView.showMessage(R.mipmap.tip_ok, "确认工单成功");
                        // Reloads this list directly, with the same arguments the event handlers
                        // below use.
                        mRootView.updateOrderList(true, true, 1);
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
     * update_order and update_to_be_confirm both lead to the same reload, so either tag refreshes
     * this screen.
     */
    @Subscriber(tag = "update_order")
    private void updateOrderList(BusMsg busMsg) {
        mRootView.updateOrderList(true, true, 1);
    }

    @Subscriber(tag = "update_to_be_confirm")
    private void updateOrder(BusMsg busMsg) {
        mRootView.updateOrderList(true, true, 1);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared, so no code that
        // reads them should run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
