/*
 * Drives a screen for filing a new fault order. It collects a location and a fault type, submits
 * the order, then opens a success screen. The location comes from the nearby lookup in getNearBy
 * or from an "officeMap" event, and the fault type from a "fault_type" event. Both are stored in
 * fields that createOrder checks before it sends anything. On success it posts "update_order",
 * which OrderAcceptedPresenter handles by asking its view to update the order list.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.utils.PermissionUtil;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderSuccessActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.Model, CreateOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Code of the chosen fault type, taken from the last "fault_type" event; createOrder will not
     * submit while it is null or empty.
     */
    private String faultType;
    /**
     * Chosen location, set by a successful nearby lookup or an "officeMap" event; createOrder
     * copies its id and name into the request and will not submit while it is null.
     */
    private OfficeMap officeMap;

    @Inject
    public CreateOrderPresenter(CreateOrderContract.Model model, CreateOrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Any "LOGIN_OUT" event closes this screen; the payload is not read.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestCameraPermission() {
        // The view's camera action goes to PermissionUtil as the callback, along with the view's
        // RxPermissions, the view itself and the shared error handler.
        PermissionUtil.launchCamera(() -> mRootView.showCameraAction(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    public void requestTargetingPermissions() {
        PermissionUtil.targetingPermissions(() -> mRootView.startPositioning(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    public void requestExternalStoragePermissions() {
        PermissionUtil.externalStorage(() -> mRootView.openSystemAlbum(), mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * Looks up an office location for the given query and reports to the view a text plus a flag
     * that says whether a usable location was found.
     */
    public void getNearBy(Map<String, String> map) {
        mModel.getNearBy(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<OfficeMap>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<OfficeMap> officeMapBaseResult) {
                        if (officeMapBaseResult.data != null) {
                            // Storing the result here lets createOrder go ahead without the user
                            // picking a place by hand.
                            officeMap = officeMapBaseResult.data;
                            mRootView.setAdress(officeMapBaseResult.data.getName(), true);
                        } else {
                            // A null payload leaves any earlier officeMap in place; only the fixed
                            // prompt is shown, with the flag false.
                            mRootView.setAdress("获取附近位置失败，请手动选择", false);
                        }
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.setAdress(errorString, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the request with the stored fault type and location, then submits it. The location
     * check comes first, so if neither value is set, only the location prompt appears. Nothing is
     * sent until both checks pass.
     */
    public void createOrder(RequestOrder order) {
        if (officeMap == null) {
            mRootView.showMessage(R.mipmap.tip_error, "请选择报障地点");
        } else if (TextUtils.isEmpty(faultType)) {
            mRootView.showMessage(R.mipmap.tip_error, "请选择报障类型");
        } else {
            mRootView.showLoading();
            // These setters overwrite whatever the caller already put in the fault type, office id
            // and address fields.
            order.setFaultType(faultType);
            order.setOfficeMapId(officeMap.getId());
            order.setAddress(officeMap.getName());
            mModel.createOrder(order).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new CodeHandledSubscriber<BaseResult<OrderDetail>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResult<OrderDetail> orderResultBaseResult) {
                            mRootView.hideLoading();
                            Intent intent = new Intent();
                            intent.setClass(mApplication, CreateOrderSuccessActivity.class);
                            // The new order's id reaches the success screen under the "order_id"
                            // key.
                            intent.putExtra("order_id", orderResultBaseResult.data.getId());
                            mRootView.launchActivity(intent);
                            EventBus.getDefault().post(new BusMsg("0", "创建工单成功"), "update_order");
                            mRootView.hideLoading();
                            // This screen closes only after the success screen has been started
                            // and the event posted.
                            mRootView.killMyself();
                        }

                        @Override
                        public void onError(String errorString) {
                            // A failure leaves faultType and officeMap unchanged, so a retry needs
                            // no new choices.
                            mRootView.showMessage(R.mipmap.tip_error, errorString);
                            mRootView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * Keeps the code for the request and shows only the name.
     */
    @Subscriber(tag = "fault_type")
    private void setFaultType(FaultTypeBean faultType) {
        this.faultType = faultType.getCode();
        mRootView.setFaultType(faultType.getName());
    }

    /**
     * Replaces any location from the nearby lookup and marks the address as valid.
     */
    @Subscriber(tag = "officeMap")
    private void setPlace(OfficeMap officeMap) {
        this.officeMap = officeMap;
        mRootView.setAdress(officeMap.getName(), true);
    }
}
