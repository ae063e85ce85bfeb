/*
 * Fetches work-order lists and office-map data for an order screen, and runs accept and resolve
 * actions on single orders, handing every result to the injected view. Each request takes an
 * Observable from the model, subscribes it on the io scheduler, delivers callbacks on the Android
 * main thread and binds it to the view's lifecycle through RxUtils. A CodeHandledSubscriber then
 * reacts to the outcome. The list methods take a SmartRefreshLayout whose refresh and load-more
 * indicators are closed when the request ends. The two order actions share handleOrder, which asks
 * the view to update its order list on success, and onDestroy drops the references the constructor
 * stored.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.AllOrderContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AllOrderPresenter extends BasePresenter<AllOrderContract.Model, AllOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this presenter through AllOrderPresenter_Factory; model and view go to
     * BasePresenter, which exposes them as the mModel and mRootView used by every request below.
     */
    @Inject
    public AllOrderPresenter(AllOrderContract.Model model, AllOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 工单列表
     */
    public void getAllOrder(Map<String, String> queryMap, SmartRefreshLayout refreshLayout) {


        // Sends queryMap unchanged to the model. Of the two subscribeOn calls, the one nearest the
        // source (io) decides where the request is subscribed. observeOn puts every callback on
        // the main thread, so the view and refreshLayout are touched only there. No loading
        // indicator is shown here, but hideLoading is still called at the end.
        mModel.getAllOrder(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> result) {
                        // The ResponseOrder in result.data goes to the view as is; this callback
                        // leaves the refresh indicators alone, since they are closed in onError
                        // and onComplete.
                        mRootView.setData(result.data);

                    }

                    @Override
                    public void onError(String errorString) {
                        // onError and onComplete run the same closing steps, so the refresh and
                        // load-more indicators stop on either terminal path; refreshLayout must
                        // not be null because it is used here without a check.
                        mRootView
                                .showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 调度员工单列表
     */
    public void getCoordinateAllOrder(Map<String, String> queryMap, SmartRefreshLayout refreshLayout) {
        // Same pipeline and callbacks as getAllOrder, but the list comes from the model's
        // getCoordinateAllOrder with the given queryMap.
        mModel.getCoordinateAllOrder(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseOrder> result) {
                        mRootView.setData(result.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView
                                .showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 获取服务点地图数据
     */
    public void getOfficeMapData(String data) {
        // Fetches office-map entries for the given data string, and the list in result.data goes
        // to the same setData used for orders. Unlike the order lists, an error only hides loading
        // and shows no message, and no refresh layout is involved.
        mModel.getOfficeMapData(data)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<OfficeMap>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<OfficeMap>> data) {
                        mRootView.setData(data.data);
                    }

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

    /**
     * Accepts the order with the given id; on success the fixed text passed here is shown instead
     * of the server's message.
     */
    public void acceptOrder(String workOrderId) {
        handleOrder(mModel.acceptOrder(workOrderId), "受理成功");
    }

    //处理障碍单，提示服务端返回的信息
    public void reSolveOrder(String workOrderId) {
        handleOrder(mModel.reSolveOrder(workOrderId), null);
    }

    /**
     * Runs an action on one order; a null okMessage shows the server's message on success.
     */
    private void handleOrder(Observable<BaseResult> action, String okMessage) {
        // Loading is shown before subscribing and hidden in both onError and onComplete, so the
        // busy state lasts as long as the action's request.
        mRootView.showLoading();
        action
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // The list update is asked for only on success; a failed action leaves the
                        // list as it is.
                        mRootView.updateOrderList(true, true, 1);
                        // Worked case: acceptOrder passes non-null text, so that text is shown;
                        // reSolveOrder passes null, so baseResult.getMessage() is shown. The list
                        // update is requested before the message appears.
                        mRootView.showMessage(R.mipmap.tip_ok, okMessage != null ? okMessage : baseResult.getMessage());
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView
                                .showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Runs the base teardown first, then nulls the four references the constructor stored, so the
     * presenter no longer holds them after the view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
