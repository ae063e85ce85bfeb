/*
 * Fetches the list of fault types for the fault type screen and closes that screen on logout.
 * getFaultType passes a version string to the model and observes the result on the main thread. It
 * gives the list to the view and turns failures into an error message. A separate handler for
 * LOGIN_OUT events finishes the view, and onDestroy releases the injected collaborators.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ChooseFaultTypePresenter extends BasePresenter<ChooseFaultTypeContract.Model, ChooseFaultTypeContract.View> {
    /**
     * Assigned in the constructor and cleared in onDestroy; they are not usable after teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChooseFaultTypePresenter(ChooseFaultTypeContract.Model model, ChooseFaultTypeContract.View rootView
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
        // Called through the event bus for messages tagged LOGIN_OUT. The BusMsg content is
        // ignored, and the view is told to finish itself.
        mRootView.killMyself();
    }


    public void getFaultType(String version) {
        // The version argument goes to the model unchanged. The request is subscribed on the io
        // scheduler, the subscribeOn nearest the source, and its callbacks are observed on the
        // main thread.
        mModel.getFaultType(version).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<FaultTypeBean>>>() {


                    @Override
                    public void onSuccess(@NonNull BaseResult<List<FaultTypeBean>> listBaseResult) {
                        // The wrapper's data list is passed to the view as is; an empty or null
                        // list is not checked here.
                        mRootView.setData(listBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // The error icon and message are shown before the indicator is dismissed,
                        // so a failed request does not leave the loading state visible.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the collaborators held by this presenter are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
