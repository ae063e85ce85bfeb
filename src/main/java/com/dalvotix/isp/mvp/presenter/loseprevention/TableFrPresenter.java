/*
 * Fetches district table data for a given event date and hands it to the view. getIcbp starts the
 * model request on a background scheduler and delivers results on the main thread. Success goes to
 * setTableData; failure goes to a tip message and the view's updataError callback; completion ends
 * the pull-to-refresh and loading states. onDestroy drops the collaborators held since
 * construction.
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
import com.dalvotix.isp.app.data.response.loseprevention.DistrictsInfo;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TableFrPresenter extends BasePresenter<TableFrContract.Model, TableFrContract.View> {

    /**
     * These are stored at construction and cleared in onDestroy; getIcbp uses none of the four.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public TableFrPresenter(TableFrContract.Model model, TableFrContract.View rootView
            , RxErrorHandler handler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;


    }

    /**
     * eventDate is passed to the model unchanged. refreshLayout is dereferenced in both terminal
     * callbacks, so it must not be null.
     */
    public void getIcbp(final boolean isShowLoading, final SmartRefreshLayout refreshLayout, String eventDate) {
        if (isShowLoading) {
            mRootView.showLoading();
        }
        // Subscribed on the IO scheduler and observed on the main thread, so the view callbacks
        // below touch the UI only on the UI thread.
        mModel.getIcbp(eventDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<DistrictsInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<DistrictsInfo>> recordBaseResult) {
                        // The list reaches the view as received. The indicators are stopped later,
                        // in onComplete or onError.
                        mRootView.setTableData(recordBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Only the refresh animation is finished; this presenter never calls the
                        // load-more finish.
                        refreshLayout.finishRefresh();
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        // Besides the tip message, the view also receives the same error text
                        // through updataError.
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


    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, then the remaining references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
