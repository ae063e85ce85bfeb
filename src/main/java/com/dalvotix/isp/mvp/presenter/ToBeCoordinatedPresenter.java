/*
 * Backs the to-be-coordinated order screen. getStatistics fetches statistics for a query map,
 * hands the data to the view and broadcasts the total count on the update_order_count tag. The
 * presenter closes the view on LOGIN_OUT and subscribes to update_order without acting on it.
 * Requests run on the io scheduler with results observed on the main thread.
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
import com.dalvotix.isp.app.data.response.order.ResponseStatisticInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 待协调单
 */
@ActivityScope
public class ToBeCoordinatedPresenter extends BasePresenter<ToBeCoordinatedContract.Model, ToBeCoordinatedContract.View> {
    /**
     * Set in the constructor and nulled in onDestroy; getStatistics relies only on mModel and
     * mRootView.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ToBeCoordinatedPresenter(ToBeCoordinatedContract.Model model, ToBeCoordinatedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Any BusMsg tagged LOGIN_OUT closes the view; the message itself is not read.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    @Subscriber(tag = "update_order")
    private void updateOrder(BusMsg busMsg) {
       //do nothing
    }
    /**
     * No loading indicator is shown here, but both refresh indicators and loading are ended in
     * onError and onComplete, so the screen settles whichever way the request ends.
     */
    public void getStatistics(Map<String, String> queryMap, final SmartRefreshLayout refreshLayout) {
        mModel.getStatistics(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseStatisticInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseStatisticInfo> responseStatisticInfoBaseResult) {
                        // The view is filled before the count event is posted. The count is sent
                        // as text: for getTotalElements() of 12 the event is BusMsg("1", "12")
                        // under update_order_count.
                        mRootView.setData(responseStatisticInfoBaseResult.data);
                        //更新待协调订单数
                        EventBus.getDefault().post(new BusMsg("1", responseStatisticInfoBaseResult.data.getTotalElements() + ""), "update_order_count");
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


    @Override
    public void onDestroy() {
        // Calls the base teardown, then drops the stored collaborators so the presenter no longer
        // holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
