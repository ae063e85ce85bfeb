/*
 * Loads pages of image entries for a paged list and closes the screen on logout. requestMessage
 * can show a loading dialog first, then asks the model for a fixed page size of ten at the given
 * page. The results reach the view on the main thread. Both the error and completion paths call
 * the view's complete() and hideLoading(), so complete() runs however the request ends.
 * Collaborators are released in onDestroy.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseGankResult;
import com.dalvotix.isp.app.data.entity.Gank;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.GankContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class GankPresenter extends BasePresenter<GankContract.Model, GankContract.View> {
    /**
     * Held from construction until onDestroy sets each one to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GankPresenter(GankContract.Model model, GankContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    //退出登录
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        // Runs when the event bus delivers a LOGIN_OUT message. The payload is unused, and the
        // view finishes itself.
        mRootView.killMyself();
    }

    /**
     * @param showDialog 是否显示加载框
     * @param isRefresh  是否刷新
     */
    public void requestMessage(boolean showDialog, final boolean isRefresh, int page) {
        // The dialog is shown only when requested, but hideLoading runs on every outcome. A caller
        // that passes false therefore gets a hide without a matching show.
        if (showDialog) {
            mRootView.showLoading();
        }
        // The page size is fixed at "10" and the page number is sent as text, so page 3 becomes
        // the arguments "10" and "3". The io scheduler runs the subscription, and observeOn
        // returns the callbacks to the main thread.
        mModel.getFuli("10", String.valueOf(page)).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseGankResult<List<Gank>>>() {


                    @Override
                    public void onSuccess(@NonNull BaseGankResult<List<Gank>> listBaseResult) {
                        // Unlike the other presenters, this response type carries its list in
                        // results rather than data.
                        mRootView.setData(listBaseResult.results);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                        // Here complete() follows hideLoading, while onComplete calls them in the
                        // reverse order.
                        mRootView.complete();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.complete();
                        mRootView.hideLoading();
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the held collaborators are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
