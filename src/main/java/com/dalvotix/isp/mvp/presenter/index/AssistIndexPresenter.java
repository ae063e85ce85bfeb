/*
 * Fetches a MessageCount for the view. getMsgCount requests it from the model on the io scheduler
 * and passes the payload of the BaseResult to the view on the main thread. Any event posted under
 * the update_msg_count tag re-runs the same request. onDestroy runs the base cleanup, then drops
 * the injected references.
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
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AssistIndexPresenter extends BasePresenter<AssistIndexContract.Model, AssistIndexContract.View> {

    /**
     * The constructor sets these four fields once, and onDestroy sets them back to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by AssistIndexPresenter_Factory. The model and view go to BasePresenter and are used
     * below as mModel and mRootView.
     */
    @Inject
    public AssistIndexPresenter(AssistIndexContract.Model model, AssistIndexContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * The bus message is ignored; the tag alone triggers a fresh request.
     */
    @Subscriber(tag = "update_msg_count")
    private void updateMsgCount(BusMsg busMsg) {
        getMsgCount();
    }

    /**
     * No loading state is shown, so the view changes only when a result arrives. Each call starts
     * an independent subscription, so repeated events can overlap requests.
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
                        // Only the MessageCount payload is passed on, on the main thread because
                        // of observeOn above.
                        mRootView.setMsgCount(data.data);
                    }

                    // Both terminal callbacks are empty, so an error string or completion leaves
                    // the view as it was.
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
        // Base cleanup runs before the fields are nulled.
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
