/*
 * Fetches a filtered list of loss records and passes it to the recording list view. It drives both
 * the view's loading indicator and a pull-to-refresh layout. A call with setData true shows the
 * loading indicator, and both the error and completion callbacks stop the refresh animation and
 * hide the indicator. An event tagged createSucccess makes the view update its list. onDestroy
 * releases the injected references after the base class cleanup.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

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
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoseRecordingPresenter extends BasePresenter<LoseRecordingContract.Model, LoseRecordingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoseRecordingPresenter(LoseRecordingContract.Model model, LoseRecordingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The map is handed to the model unchanged as the request parameters. refreshLayout is
     * captured by the callbacks and dereferenced in both error and completion handling, so it must
     * not be null. With setData false, no loading indicator is shown before the request.
     */
    public void getListStealRecord(boolean setData, SmartRefreshLayout refreshLayout, Map<String, String> map) {
        if (setData) {
            mRootView.showLoading();
        }
        // The io subscribeOn is closest to the source, so RxJava uses it for the request.
        // observeOn moves the callbacks to the main thread, where they can touch the view and the
        // refresh layout.
        mModel.getListStealRecord(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseRecord>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseRecord> recordBaseResult) {
                        mRootView.setData(recordBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // The same error text goes both to the tip and to updataError. hideLoading
                        // runs even when setData was false and showLoading never ran.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        refreshLayout.finishRefresh();
                        mRootView.updataError(errorString);
                        mRootView.hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Reacts to the same createSucccess tag as the detail presenter, but updates the list instead
     * of closing the view. It passes false to the view's updateList and ignores the BusMsg
     * content.
     */
    @Subscriber(tag = "createSucccess")
    private void updateList(BusMsg bussMsg) {
        mRootView.updateList(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
