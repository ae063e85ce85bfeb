/*
 * Keeps the view's message and order counts current from bus events. getMsgCount requests a
 * MessageCount from the model on the io scheduler and passes its payload to the view on the main
 * thread. update_msg_count events re-run that request, and update_order_count events forward their
 * BusMsg straight to the view. onDestroy runs the base cleanup, then releases the injected
 * references.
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
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class CoordinatorIndexPresenter extends BasePresenter<CoordinatorIndexContract.Model, CoordinatorIndexContract.View> {

    /**
     * The constructor sets these four fields once, and onDestroy nulls them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger. The model and view go to BasePresenter and are used here as mModel and
     * mRootView.
     */
    @Inject
    public CoordinatorIndexPresenter(CoordinatorIndexContract.Model model, CoordinatorIndexContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Subscriber(tag = "update_order")
    private void updateOrder(BusMsg busMsg) {

    }

    /**
     * No request is made for this tag; the view receives the same BusMsg object that was posted
     * and reads the count from it.
     */
    @Subscriber(tag = "update_order_count")
    private void updateOrderCount(BusMsg busMsg) {
        mRootView.updateOrderCount(busMsg);
    }

    /**
     * The message is ignored; the tag only triggers a new getMsgCount request.
     */
    @Subscriber(tag = "update_msg_count")
    private void updateMsgCount(BusMsg busMsg) {
        getMsgCount();
    }

    /**
     * No loading state is shown. Each call subscribes separately, so repeated events can run
     * requests side by side.
     */
    public void getMsgCount() {
        mModel.getMessageCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<MessageCount>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<MessageCount> data) {
                        // The payload reaches the view on the main thread because of observeOn
                        // above.
                        mRootView.setMsgCount(data.data);
                    }

                    // Both terminal callbacks are empty, so a failed or completed request leaves
                    // the view unchanged.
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
        // Base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
