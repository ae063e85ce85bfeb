/*
 * Drives the store obstacle order screen: it loads the order list, accepts or resolves one work
 * order through the model, and reacts to two event-bus tags. Each request runs its model call on
 * the io scheduler and observes on the main thread, where a CodeHandledSubscriber passes data or
 * an error string to the view. After a successful accept or resolve the view is asked to reload
 * its list, and an update_order_detail event asks the same with a different first argument.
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
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 门店障碍单
 */
@ActivityScope
public class StoreObstaclePresenter extends BasePresenter<StoreObstacleContract.Model, StoreObstacleContract.View> {
    /**
     * Stored by the constructor and cleared in onDestroy; the request methods below work only
     * through mModel and mRootView.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view go to the BasePresenter constructor, and the remaining four arguments are
     * kept in the fields above.
     */
    @Inject
    public StoreObstaclePresenter(StoreObstacleContract.Model model, StoreObstacleContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs for a BusMsg posted under the LOGIN_OUT tag; the message content is ignored and the
     * view is asked to close itself.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * 更新订单详情页
     *
     * @param busMsg
     */
    @Subscriber(tag = "update_order_detail")
    private void updateList(BusMsg busMsg) {
        // Passes false as the first argument, whereas acceptOrder and reSolveOrder pass true after
        // success; the other two arguments are the same in all three calls.
        mRootView.updateOrderList(false, true, 1);
    }

    //获取列表
    public void getOrderList(Map<String, String> queryrMap, final SmartRefreshLayout refreshLayout) {
        // Both the refresh and load-more indicators on refreshLayout are stopped together, so the
        // caller may start either one. onSuccess only hands result.data to the view; stopping the
        // indicators and hiding loading is left to onError and onComplete.
        mModel.getOrderList(queryrMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> result) {
                        mRootView.setData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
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

    //受理工单
    public void acceptOrder(String workOrderId) {
        // Loading is shown before the request and hidden in onError or onComplete; on success the
        // list is reloaded and a fixed confirmation message is shown.
        mRootView.showLoading();
        mModel.acceptOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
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

    //处理障碍单
    public void reSolveOrder(String workOrderId) {
        // Follows the same flow as acceptOrder, except that the success message is the server's
        // text from getMessage() rather than a fixed string.
        mRootView.showLoading();
        mModel.reSolveOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        mRootView.updateOrderList(true, true, 1);
                        mRootView.showMessage(R.mipmap.tip_ok, baseResult.getMessage());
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
        // The base teardown runs first; the four stored collaborators are then dropped so the
        // presenter stops referencing them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
