/*
 * Fetches a MessageCount for the view. getMsgCount asks the model on the io scheduler and hands
 * the payload of the BaseResult to the view on the main thread. An event posted under the
 * update_msg_count tag repeats that request. onDestroy runs the base cleanup, then releases the
 * injected references.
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
import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class CoachIndexPresenter extends BasePresenter<CoachIndexContract.Model, CoachIndexContract.View> {

    /**
     * The constructor assigns these four fields once, and onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by CoachIndexPresenter_Factory. The model and view go to BasePresenter and are read
     * below as mModel and mRootView.
     */
    @Inject
    public CoachIndexPresenter(CoachIndexContract.Model model, CoachIndexContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The BusMsg content is not read; receiving the tag is enough to re-fetch.
     */
    @Subscriber(tag = "update_msg_count")
    private void updateMsgCount(BusMsg busMsg) {
        getMsgCount();
    }

    /**
     * No loading indicator is involved. Each call opens its own subscription, so several events in
     * a row can start several requests.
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
                        // Only the payload is handed to the view, already on the main thread
                        // because of observeOn.
                        mRootView.setMsgCount(data.data);
                    }

                    // Neither terminal callback touches the view, so errors and completion leave
                    // the last count shown.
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
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
