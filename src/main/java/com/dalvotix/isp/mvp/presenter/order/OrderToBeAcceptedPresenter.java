/*
 * Presenter for the list of orders waiting to be accepted. getOrderList loads orders for a
 * parameter map and stops the given refresh layout's refresh and load-more indicators when the
 * request ends. backOut withdraws an order and broadcasts refresh messages. The "update_order" and
 * "update_to_be_accepted" bus messages both ask the view to reload through updateOrderList, and
 * the second of these is posted by this presenter's backOut and by the detail presenter.
 * "LOGIN_OUT" closes the screen, and onDestroy releases the injected helpers.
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
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderToBeAcceptedPresenter extends BasePresenter<OrderToBeAcceptedContract.Model, OrderToBeAcceptedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderToBeAcceptedPresenter(OrderToBeAcceptedContract.Model model, OrderToBeAcceptedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }


    /**
     * The map goes to the model unchanged. The subscriber keeps the caller's refresh layout and
     * stops both its refresh and load-more indicators whichever way the request ends, so it does
     * not matter which gesture started the load. This method does not call showLoading itself.
     */
    public void getOrderList(Map<String, String> map, SmartRefreshLayout refreshLayout) {
        mModel.getOrderList(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> data) {
                        // Passes only the data field of the result to the view.
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // The message is shown before the indicators stop. The clean-up from
                        // onComplete is repeated here because only one of the two callbacks runs.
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
     * Same flow as the detail presenter's backOut. On success it posts "update_to_be_accepted",
     * which this presenter's updateOrder receives to reload the list, and "update_order_detail"
     * for the detail screen.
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
     * Both tags lead to the same updateOrderList call with fixed arguments (true, true, 1), and
     * the message content is ignored.
     */
    @Subscriber(tag = "update_order")
    private void updateOrderList(BusMsg busMsg) {
        mRootView.updateOrderList(true, true, 1);
    }

    @Subscriber(tag = "update_to_be_accepted")
    private void updateOrder(BusMsg busMsg) {
        mRootView.updateOrderList(true, true, 1);
    }

    /**
     * Runs BasePresenter's teardown, then clears the helper references the constructor stored.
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
