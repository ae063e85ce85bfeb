/*
 * Presents the message list: it loads messages for a query into the view, marks one message read,
 * and closes the screen on a LOGIN_OUT event. Both network calls subscribe on the io scheduler,
 * retry failed attempts through RetryWithDelay, and report back on the main thread. Marking a
 * message read asks the view to reload its list and posts an update_msg_count event for other
 * listeners.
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
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.message.ResponseMessage;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Closes this screen when a LOGIN_OUT event arrives. The message payload is not read.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }

    /**
     * 获取消息列表
     *
     * @param mapQuery
     * @param refreshLayout
     */

    public void getMsgList(Map<String, String> mapQuery, SmartRefreshLayout refreshLayout) {
        // The query map is passed to the model unchanged. RetryWithDelay(3, 2) resubscribes up to
        // three times with a two-second pause before onError runs, so a failing request keeps the
        // indicators visible for several seconds. Both onError and onComplete stop refresh and
        // load-more and hide loading, which resets the layout however the stream ends.
        mModel.getMsgList(mapQuery)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseMessage>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseMessage> listBaseResult) {
                        mRootView.setData(listBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        mRootView.hideLoading();
                    }
                });
    }

    public void readMsg(String messageId) {
        // Unlike getMsgList, this chain does not go through RxUtils.bindToLifecycle, and the
        // success path null-checks the view before asking it to reload the list.
        mModel.readMsg(messageId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeHandledSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult baseResult) {
                        if (mRootView != null) {
                            mRootView.updateMsgList(true, 1, true);
                        }
                        // Posted whether or not a view was present, under the tag update_msg_count
                        // with payload "1".
                        EventBus.getDefault().post(new BusMsg("1", "update_msg_count"), "update_msg_count");
                    }

                    @Override
                    public void onError(String errorString) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Runs the base teardown first and then releases the four injected helpers.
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
