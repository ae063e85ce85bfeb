/*
 * Presenter for the first step of creating a loss record. It fetches a user's info by id and
 * fetches store lists from two model sources, handing each result to the view. Every request shows
 * a loading indicator first, runs the call on the IO scheduler, delivers on the main thread, and
 * hides the indicator on error or completion. Errors are shown with the error tip icon and the
 * message text. An event tagged createSucccess closes the view, and onDestroy clears the held
 * references after the base cleanup.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.ResponseStore;
import com.dalvotix.isp.app.data.response.general.Store;
import com.dalvotix.isp.app.data.response.user.UserInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class CreateLoseRecordingOnePresenter
        extends BasePresenter<CreateLoseRecordingOneContract.Model, CreateLoseRecordingOneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CreateLoseRecordingOnePresenter(CreateLoseRecordingOneContract.Model model,
                                           CreateLoseRecordingOneContract.View rootView,
                                           RxErrorHandler handler, Application application,
                                           ImageLoader imageLoader,
                                           AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Tag is not sent to the model; it is handed back unchanged with the user info so the view can
     * tell which of several lookups a result belongs to.
     */
    public void getUserInfoById(String Tag, String userId) {
        mRootView.showLoading();
        mModel.getUserInfoById(userId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<UserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<UserInfo> listBaseResult) {
                        // Loading is not hidden here; that is left to onComplete.
                        mRootView.setUserInfo(Tag, listBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // The message is shown before the indicator is hidden; both end paths,
                        // onError and onComplete, hide the loading indicator.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void getStore() {
        mRootView.showLoading();
        mModel.getStores()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseStore>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseStore> result) {
                        // Guards both the wrapper and its data. If either is null, the view gets
                        // setStores(null) rather than a NullPointerException; otherwise it gets
                        // the page content from the ResponseStore.
                        if (result != null && result.data != null)
                            mRootView.setStores(result.data.getContent());
                        else
                            mRootView.setStores(null);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fills the same view slot, setStores, as getStore, but from a different model call that
     * returns the list directly rather than wrapped in a ResponseStore.
     */
    public void getShopSelect() {
        mRootView.showLoading();
        mModel.getShopSelect()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<Store>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Store>> result) {
                        // result.data is passed straight through to the view, null or empty
                        // included.
                        mRootView.setStores(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Fires for events posted with the createSucccess tag and closes this step's view; the message
     * itself is not read.
     */
    @Subscriber(tag = "createSucccess")
    private void killmy(BusMsg msg) {
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are set to null so they
        // are not kept alive through this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
