/*
 * Drives the accepted-orders list. getOrderList fetches orders for the given query and hands them
 * to the view. The caller passes in a pull-to-refresh layout, and its indicators are stopped when
 * the request ends. The presenter also listens for "update_order", which CreateOrderPresenter
 * posts after creating an order, and for "LOGIN_OUT", which closes the screen.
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
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class OrderAcceptedPresenter extends BasePresenter<OrderAcceptedContract.Model, OrderAcceptedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderAcceptedPresenter(OrderAcceptedContract.Model model, OrderAcceptedContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * The query map goes to the model unchanged. The layout is captured by the callbacks and used
     * only once the request ends.
     */
    public void getOrderList(Map<String, String> map, SmartRefreshLayout refreshLayout) {
        mModel.getOrderList(map).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> data) {
                        // Only the data goes to the view here. The refresh and load-more
                        // indicators are stopped in onComplete and onError instead.
                        mRootView.setData(data.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        // Both indicators are stopped, because this callback does not know which
                        // gesture started the request.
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

    @Subscriber(tag = "update_order")
    private void updateOrderList(BusMsg busMsg) {
        // The view is always called with false, true and 1, and the event payload is ignored.
        mRootView.updateOrderList(false, true, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
