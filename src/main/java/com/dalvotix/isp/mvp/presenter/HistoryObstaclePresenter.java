/*
 * Runs a work-order list screen. It loads orders through the model into the view, lets the user
 * accept one order, and reacts to two event-bus tags by closing the screen or asking the view to
 * reload. Both requests subscribe on the io scheduler and observe on the main thread, so every
 * callback that touches the view or the refresh layout runs on the UI thread. onDestroy lets the
 * base class tear down first and then drops the four extra injected references.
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
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class HistoryObstaclePresenter extends BasePresenter<HistoryObstacleContract.Model, HistoryObstacleContract.View> {
    /**
     * All four are set from the injected constructor arguments and cleared to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HistoryObstaclePresenter(HistoryObstacleContract.Model model, HistoryObstacleContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    ///////////////////////////////////////////
    //////////////////loginOut////////////////////
    ///////////////////////////////////////////
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        // A post tagged LOGIN_OUT closes this screen whatever the BusMsg contains.
        mRootView.killMyself();
    }

    //////////////////////////////////
    /////////update_order_detail/////////
    //////////////////////////////////

    @Subscriber(tag = "update_order_detail")
    private void updateList(BusMsg busMsg) {
        // HomePresenter posts update_order_detail after a cancel or a confirm succeeds, which
        // reloads this list with the first flag false. acceptOrder makes the same view call with
        // that flag true.
        mRootView.updateOrderList(false, true, 1);
    }

    ////////////////////////////////////////////////////////
    ///////////////////////////模块功能函数//////////////////////////
    ////////////////////////////////////////////////////////

    //获取工单列表 getOrderList
    public void getOrderList(Map<String, String> queryrMap, SmartRefreshLayout refreshLayout) {
        // This method never shows loading itself. Both ending paths stop the refresh layout's
        // load-more and refresh indicators and hide loading, so a pull-to-refresh or load-more
        // gesture is released on either outcome. The refresh layout is captured by the callbacks
        // and used only when the request ends.
        mModel.getOrderList(queryrMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> result) {
                        // Only result.data reaches the view. Stopping the indicators is left to
                        // onComplete.
                        mRootView.setData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // The error text arrives from CodeHandledSubscriber as a ready string.
                        // Because onComplete may not follow an error, the same cleanup as
                        // onComplete is repeated here.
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

    //受理工单 acceptOrder
    public void acceptOrder(String workOrderId) {
        // Loading is shown before the request starts, and both onError and onComplete hide it
        // again.
        mRootView.showLoading();
        mModel.acceptOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // After a successful accept the list reloads and a success message with
                        // the ok icon appears. Loading stays visible until onComplete.
                        mRootView.updateOrderList(true, true, 1);
                        mRootView.showMessage(R.mipmap.tip_ok, "受理成功");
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
        // Calls super first so the base class can tear down while the references still exist.
        // Clearing them afterwards stops the destroyed presenter from holding the Application or
        // the other injected helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
