/*
 * Loads the today profile data for its screen and passes the list of statistic orders to the view.
 * getTodayData takes no query; it runs the model call on the io scheduler and delivers results on
 * the main thread. The presenter closes the view on a LOGIN_OUT event and subscribes to
 * update_order without acting on it.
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
import com.dalvotix.isp.app.data.response.order.StatisticOrder;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 今日简报
 */
@ActivityScope
public class TodayProfilePresenter extends BasePresenter<TodayProfileContract.Model, TodayProfileContract.View> {
    /**
     * Kept from construction until onDestroy clears them; the data request uses only mModel and
     * mRootView.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TodayProfilePresenter(TodayProfileContract.Model model, TodayProfileContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Any BusMsg posted with the LOGIN_OUT tag makes the view close itself; the message content is
     * unused.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    @Subscriber(tag = "update_order")
    private void updateOrder(BusMsg busMsg) {
        //nothing
    }
    //获取数据
    public void getTodayData(final SmartRefreshLayout refreshLayout) {
        // onSuccess passes listBaseResult.data to the view unchanged, which may be empty. Both
        // refresh indicators on refreshLayout and the loading state are ended in onError and
        // onComplete, not in onSuccess.
        mModel.getTodayData().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<StatisticOrder>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<StatisticOrder>> listBaseResult) {
                        mRootView.setData(listBaseResult.data);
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
        // The base presenter is torn down first, then the four held collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
