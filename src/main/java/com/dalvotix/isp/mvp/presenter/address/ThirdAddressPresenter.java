/*
 * Loads a list of OfficeMap entries for the view and closes the view on logout. getOfficeMapData
 * shows the loading state, sends the given string to the model, and delivers the list inside the
 * BaseResult to the view on the main thread. A LOGIN_OUT bus event makes the view finish itself.
 * onDestroy runs the base cleanup, then drops the injected references.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ThirdAddressPresenter extends BasePresenter<ThirdAddressContract.Model, ThirdAddressContract.View> {

    /**
     * The constructor sets these four fields once, and onDestroy sets them back to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through ThirdAddressPresenter_Factory. The model and view go to
     * BasePresenter, and the methods below reach them through the inherited mModel and mRootView.
     */
    @Inject
    public ThirdAddressPresenter(ThirdAddressContract.Model model, ThirdAddressContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs for events posted on the simple event bus under the LOGIN_OUT tag. It ignores the
     * message content.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * The string is passed unchanged to the model request. Loading is shown before subscribing, so
     * the callbacks below have to hide it again.
     */
    public void getOfficeMapData(String data) {
        mRootView.showLoading();

        // The request is subscribed on the io scheduler and observed on the main thread, so every
        // view call in the callbacks runs on the UI thread.
        mModel.getOfficeMapData(data)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<OfficeMap>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<OfficeMap>> data) {
                        // Only the payload list reaches the view. This callback does not hide
                        // loading; the terminal callbacks below do that.
                        mRootView.setData(data.data);
                    }

                    // Both terminal callbacks hide loading, so the indicator from the start is
                    // cleared whether the stream ends with an error string or completes.
                    @Override
                    public void onError(String errorString) {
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
        // Base cleanup runs first. Nulling afterwards means the destroyed presenter no longer
        // references the Application or the other shared objects.
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
