/*
 * Drives the address-choosing screen. It asks for location permission, loads nearby offices for
 * the given query parameters and loads the office list for an agent. It then passes the results or
 * the error text to the view. Both network streams come from the model and deliver their callbacks
 * on the Android main thread, so the view is touched only there. Two event-bus handlers close the
 * screen, one for a logout post and one for an OfficeMap posted under the officeMap tag. onDestroy
 * drops the injected references after the base cleanup.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ChooseAddressPresenter extends BasePresenter<ChooseAddressContract.Model, ChooseAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChooseAddressPresenter(ChooseAddressContract.Model model, ChooseAddressContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The event bus calls this for posts tagged LOGIN_OUT; the message content is ignored and the
     * view is told to finish.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    public void requestTargetingPermissions() {
        // The lambda that starts positioning is handed to PermissionUtil together with the view's
        // RxPermissions and the error handler. Positioning therefore starts only when
        // PermissionUtil calls that lambda back.
        PermissionUtil.targetingPermissions(() -> mRootView.startPositioning(),
                mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    // 附近地址
    public void getNearBy(Map<String, String> map) {
        // The map goes to the model unchanged as the request parameters.
        mModel.getNearBy(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 1、订阅在 UI 主线程 中进行
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<OfficeMap>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<OfficeMap> officeMapBaseResult) {
                        // A successful response with no data still counts as a failure for the
                        // view: it gets null, a fixed prompt asking the user to choose manually,
                        // and false.
                        if (officeMapBaseResult.data != null) {
                            mRootView.setAdress(officeMapBaseResult.data, "", true);
                        } else {
                            mRootView.setAdress(null, "获取附近位置失败，请手动选择", false);
                        }
                    }

                    @Override
                    public void onError(String errorString) {
                        // The error text from the subscriber is shown as is, in the same
                        // null-and-false shape as the empty-data case.
                        mRootView.setAdress(null, errorString, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getOfficeMapData(String agentId) {
        // No loading indicator is shown before this request, yet it is hidden on error and on
        // completion; onSuccess only hands the list to the view.
        mModel.getOfficeMapData(agentId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 1、订阅在 UI 主线程 中进行
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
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
     * Posting any OfficeMap under the officeMap tag closes this screen; the posted value itself is
     * not read.
     */
    @Subscriber(tag = "officeMap")
    private void killMyself(OfficeMap officeMap) {
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so that, once destroyed, the presenter no longer holds the
        // error handler, app manager, image loader or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
