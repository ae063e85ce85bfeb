/*
 * Drives a screen where a user rates an order. evaluate sends the rating through the model and, on
 * success, posts two refresh events before the screen closes. The request runs on the io
 * scheduler, its result is delivered on the main thread, and it is bound to the view's lifecycle.
 * A "LOGIN_OUT" event closes the screen at any time.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.Evaluate;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Submits the given rating as it is; the presenter adds no checks of its own. On success, only
     * the fact of success is used and the result body is never read.
     */
    public void evaluate(Evaluate evaluate) {
        mModel.evaluate(evaluate).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        // Both events are posted before the screen closes, so any subscriber on
                        // "update_evaluation_order" or "update_order_detail" is notified while
                        // this presenter is still alive.
                        EventBus.getDefault().post(new BusMsg("1", "更新报障列表"), "update_evaluation_order");
                        EventBus.getDefault().post(new BusMsg("1", "更新工单详情,和所有订单界面"), "update_order_detail");
                        mRootView.showMessage(R.mipmap.tip_ok, "评价成功");
                        mRootView.hideLoading();
                        // Order on success: message shown, loading hidden, then the screen closed.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String errorString) {
                        // On failure the screen stays open and shows the error text, so the user
                        // can submit again.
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
        // References are cleared only after the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
