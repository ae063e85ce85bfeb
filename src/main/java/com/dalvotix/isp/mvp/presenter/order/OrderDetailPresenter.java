/*
 * Presenter for the detail screen of one work order. getOrderDetail fetches the order through the
 * model and passes its data to the view, while backOut, confirm, acceptOrder and reSolveOrder send
 * an action for a work order and report the outcome with a tip message. Every request goes through
 * the same schedulers and the RxUtils.bindToLifecycle transformer with the view, and hides the
 * loader once the request fails or completes. After a successful action the presenter posts
 * "update_order_detail" on the default EventBus, and its own updateUserWithTag listens for that
 * tag to reload the order id that getOrderDetail stored last. A "LOGIN_OUT" bus message closes the
 * view.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Id passed to the most recent getOrderDetail call. updateUserWithTag reuses it, so a refresh
     * message that arrives before the first load passes null to the model.
     */
    private String workOrderId;

    /**
     * The injection factory calls this constructor. Model and view go to BasePresenter, and the
     * other dependencies are kept here until onDestroy clears them.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Any "LOGIN_OUT" bus message ends the screen through the view's killMyself, whatever its
     * payload.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    // Reloads the detail of the last requested order
    @Subscriber(tag = "update_order_detail")
    private void updateUserWithTag(BusMsg busMsg) {
        getOrderDetail(workOrderId);
    }


    /**
     * The id is stored before the request so that later "update_order_detail" messages reload the
     * same order. Unlike the action methods, this method does not call showLoading itself, but it
     * still hides the loader on both ways the stream can end.
     */
    public void getOrderDetail(String workOrderId) {
        this.workOrderId = workOrderId;
        mModel.getOrderDetail(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<OrderDetail>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<OrderDetail> orderDetailBaseResult) {
                        // Only the data field of the result reaches the view; the wrapper is
                        // dropped.
                        mRootView.setData(orderDetailBaseResult.data);
                    }

                    // An Rx stream ends with either an error or completion, never both, so each
                    // terminal callback hides the loader on its own.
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
     * Withdraws the given work order. It shows the loader and calls the model; on success it posts
     * two bus messages and then shows the success tip.
     */
    public void backOut(String workId) {
        mRootView.showLoading();
        mModel.backOut(workId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // "update_to_be_accepted" reaches the to-be-accepted list presenter, which
                        // reloads its list. "update_order_detail" reloads the order id stored by
                        // getOrderDetail, which need not be the same as workId.
                        EventBus.getDefault().post(new BusMsg("1", "更新报障列表"), "update_to_be_accepted");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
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
     * Same flow as backOut, except that the list refresh is posted under "update_to_be_confirm".
     */
    public void confirm(String workId) {
        mRootView.showLoading();
        mModel.confirm(workId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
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

    /**
     * Accepts the order. On success it shows the tip first and then posts only
     * "update_order_detail", so no list tag is posted from here.
     */
    public void acceptOrder(String workOrderId) {
        mRootView.showLoading();
        mModel.acceptOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        mRootView.showMessage(R.mipmap.tip_ok, "受理成功");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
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
     * Same flow as acceptOrder, but the success tip shows the result's getMessage text instead of
     * a fixed string.
     */
    public void reSolveOrder(String workOrderId) {
        mRootView.showLoading();
        mModel.reSolveOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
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

    /**
     * Runs BasePresenter's teardown, then drops the references the constructor stored so that the
     * presenter no longer holds them.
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
