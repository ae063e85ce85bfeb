/*
 * Presenter for a reporter's index screen that loads per-order counts from the model and pushes
 * them to the view. getOrderCount runs on each direct call and again whenever an event tagged
 * update_order_detail or update_order arrives. A LOGIN_OUT event closes the view instead.
 * onDestroy drops the references held for the handler, application, image loader and app manager
 * after the base class cleanup.
 */
package com.dalvotix.isp.mvp.presenter.index;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.order.OrderCount;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ReporterIndexPresenter extends BasePresenter<ReporterIndexContract.Model, ReporterIndexContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReporterIndexPresenter(ReporterIndexContract.Model model, ReporterIndexContract.View rootView,
                                  RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                  AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs for events posted under the LOGIN_OUT tag; the message content is ignored and the view
     * is asked to close itself.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg msg) {
        mRootView.killMyself();
    }

    @Subscriber(tag = "update_order_detail")// 更新订单
    private void updateOrderCount(BusMsg msg) {
        getOrderCount();
    }

    /**
     * Does the same refresh as the update_order_detail handler, reached through a second tag, so
     * either event re-fetches the counts.
     */
    @Subscriber(tag = "update_order")
    private void updateOrderCountBy(BusMsg msg) {
        getOrderCount();
    }

    public void getOrderCount() {
        // The request is subscribed on the IO scheduler and results are delivered on the main
        // thread so setData can touch the view; the lifecycle transformer ties the subscription to
        // mRootView.
        mModel.getOrderCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<OrderCount>>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<List<OrderCount>> listBaseResult) {
                        // The list inside the result is passed as-is, so the view receives
                        // whatever data holds, including null or an empty list.
                        mRootView.setData(listBaseResult.data);
                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
