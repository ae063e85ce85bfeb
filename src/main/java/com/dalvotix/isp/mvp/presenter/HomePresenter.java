/*
 * Drives the home screen. It fetches the home summary and the unread message count, cancels or
 * confirms a work order, and listens on five event-bus tags. Cancel and confirm announce success
 * on the bus instead of updating their own list. They post update_order_detail, which this class's
 * updateAllList and HistoryObstaclePresenter's updateList both listen for, so any registered
 * screen reloads. Every request subscribes on the io scheduler and observes on the main thread, so
 * callbacks run on the UI thread.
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
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Set from the injected constructor arguments and cleared to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler,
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
        // A post tagged LOGIN_OUT closes the home screen whatever the message holds.
        mRootView.killMyself();
    }

    ///////////////////////////////////////////
    //////////////////refreshToken////////////////
    ///////////////////////////////////////////
    @Subscriber(tag = "refreshToken")
    private void getNewTokenSuccess(BusMsg busMsg) {
        // After a token refresh the list reloads with both flags true. The order-update tags below
        // pass false as the first flag.
        mRootView.updateList(true, true);
    }

    //////////////////////////////////
    /////////update_order_detail/////////
    //////////////////////////////////

    @Subscriber(tag = "update_order_detail")
    private void updateAllList(BusMsg busMsg) {
        // Receives the update_order_detail that backOut and confirm post on success, so when this
        // presenter is on the bus its own list reloads after those actions.
        mRootView.updateList(false, true);
    }

    ///////////////////////////////////////////
    //////////////////update_order////////////////////
    ///////////////////////////////////////////
    @Subscriber(tag = "update_order")
    private void updateOrderList(BusMsg busMsg) {
        // The update_order tag leads to exactly the same reload as update_order_detail.
        mRootView.updateList(false, true);
    }

    ///////////////////////////////////////////
    //////////////////update_msg_count////////////////////
    ///////////////////////////////////////////
    @Subscriber(tag = "update_msg_count")
    private void updateMsgCount(BusMsg busMsg) {
        // The BusMsg content is ignored, and the unread count is simply fetched again.
        getMsgCount();
    }

    ////////////////////////////////////////////////////////
    ///////////////////////////模块功能函数//////////////////////////
    ////////////////////////////////////////////////////////

    //获取首页信息 getReporterHome
    public void getHomeData(SmartRefreshLayout refreshLayout) {
        // No loading is shown before this request. Either ending path hides loading and stops both
        // refresh-layout indicators, so a pull-to-refresh gesture is released on success or
        // failure.
        mModel.getReporterHome()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<HomeData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<HomeData> reporterHomeBaseResult) {
                        // Only the data part of the result reaches the view. The indicators are
                        // stopped in onComplete, not here.
                        mRootView.setData(reporterHomeBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    //撤销报障 backOut
    public void backOut(String workId) {
        // Cancelling shows no loading indicator. A failure only shows the error message, and
        // onComplete does nothing.
        mModel.backOut(workId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // Two posts go out before the success message: update_to_be_accepted for
                        // the pending-report list and update_order_detail for the detail and order
                        // screens. The list reload therefore comes through the bus, not through a
                        // direct view call.
                        EventBus.getDefault().post(new BusMsg("1", "更新报障列表"), "update_to_be_accepted");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        mRootView.showMessage(R.mipmap.tip_ok, "撤销报障成功");
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //确认工单 confirm
    public void confirm(String workId) {
        // Unlike backOut, confirm shows loading first and hides it in both onError and onComplete.
        mRootView.showLoading();
        mModel.confirm(workId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // Same pattern as backOut, but the first post uses the
                        // update_to_be_confirm tag. The second post again reaches updateAllList
                        // and the history screen's reload.
                        EventBus.getDefault().post(new BusMsg("1", "更新报障列表"), "update_to_be_confirm");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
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

    //获取消息条数 getMsgCount
    public void getMsgCount() {
        // Failures are ignored, since onError and onComplete are both empty. A failed request
        // leaves the view's previous count in place and shows no message.
        mModel.getMessageCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<MessageCount>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<MessageCount> messageCountBaseResult) {
                        // The MessageCount payload goes to the view unchanged.
                        mRootView.setMsgCount(messageCountBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the extra injected references are dropped so the
        // destroyed presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
