/*
 * Backs the screen where a handler acts on an order. It routes camera and album access through
 * PermissionUtil's permission requests and sends feedback, transfer or resolution requests to the
 * model. Each submission runs on the io scheduler, is observed on the main thread and is bound to
 * the view's lifecycle. On success it shows a message, posts EventBus tags so order lists and
 * detail screens reload, and closes the view. EventBus handlers close the screen on logout and
 * pass help info to the view, and onDestroy clears the injected references after the base
 * teardown, so permission requests must not run after it.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class SolutionPresenter extends BasePresenter<SolutionContract.Model, SolutionContract.View> {
    /**
     * Passed to PermissionUtil as the error handler for both permission requests, so it must be
     * set whenever they run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SolutionPresenter(SolutionContract.Model model, SolutionContract.View rootView
            , RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * 检查权限
     */
    public void requestCameraPermission() {
        // The view supplies its RxPermissions instance and itself. The camera-opening lambda goes
        // to PermissionUtil instead of being called here, so the camera opens only through
        // PermissionUtil's permission handling.
        PermissionUtil.launchCamera(() -> mRootView.
                showCameraAction(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 检查权限
     */
    public void requestExternalStoragePermissions() {
        // Follows the same pattern as the camera request, but goes through the storage permission
        // check and opens the system album.
        PermissionUtil.externalStorage(() -> mRootView.openSystemAlbum(),
                mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * The BusMsg is forwarded unchanged, so the poster of update_helper_view decides what help
     * content the view shows.
     */
    @Subscriber(tag = "update_helper_view")
    private void updateHelperView(BusMsg busMsg) {
        mRootView.setHelpInfo(busMsg);
    }

    /**
     * None of the three submit methods shows the loading indicator itself. Each one hides it on
     * error and on completion.
     */
    public void feedBack(RequestOrder requestOrder) {
        mModel.feedBack(requestOrder).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // Feedback shows the message returned in the result, while transfer and
                        // resolve show fixed text.
                        mRootView.showMessage(R.mipmap.tip_ok, baseResult.getMessage());
                        // update_to_be_confirm reaches the to-be-confirmed list's handlers, and
                        // update_order_detail reaches the detail and all-orders screens.
                        EventBus.getDefault().post(new BusMsg("1", "更新报障列表"), "update_to_be_confirm");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        // The events are posted before the view closes, so listeners are told to
                        // reload even though this screen goes away.
                        mRootView.killMyself();
                        mRootView.hideLoading();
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

    public void transferOrder(RequestOrder requestOrder) {
        mModel.transferOrder(requestOrder).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        mRootView.showMessage(R.mipmap.tip_ok, "转交故障工单成功");
                        // Only the detail tag is posted here. Unlike feedBack, a transfer does not
                        // post update_to_be_confirm.
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        mRootView.killMyself();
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

    public void resolveOrder(RequestOrder requestOrder) {
        mModel.solveOrder(requestOrder).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        mRootView.showMessage(R.mipmap.tip_ok, "处理意见提交成功");
                        // Like transfer, a resolution posts only the order detail tag before
                        // closing.
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        mRootView.killMyself();
                        mRootView.hideLoading();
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

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
