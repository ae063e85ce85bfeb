/*
 * Loads one loss record by its id and hands it to the detail view. It shows a loading indicator
 * while the request runs and an error tip if the request fails. It also closes its view when an
 * event tagged createSucccess arrives. On destroy it drops its references to the injected helpers
 * after the base class has cleaned up.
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
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoseRecordDetailPresenter extends BasePresenter<LoseRecordDetailContract.Model, LoseRecordDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoseRecordDetailPresenter(LoseRecordDetailContract.Model model, LoseRecordDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The recordId goes straight to the model. showLoading is called before subscribing, so the
     * indicator is already visible whichever way the request ends.
     */
    public void getStealRecord(String recordId) {
        mRootView.showLoading();
        // RxJava uses the subscribeOn nearest the source, so the request is subscribed on the io
        // scheduler. observeOn then moves the callbacks to the main thread, where they can update
        // views.
        mModel.getStealRecord(recordId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<Record>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<Record> recordBaseResult) {
                        // Only the data part of the result is forwarded; hiding the indicator is
                        // left to onComplete.
                        mRootView.setData(recordBaseResult.data);
                    }


                    @Override
                    public void onError(String errorString) {
                        // Both this error path and onComplete call hideLoading, so the indicator
                        // is cleared on either ending.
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
     * Any event posted with this exact tag spelling closes the view; the BusMsg content is
     * ignored.
     */
    @Subscriber(tag = "createSucccess")
    private void killmy(BusMsg bussMsg) {
        mRootView.killMyself();
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The injected references are then cleared so the presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
