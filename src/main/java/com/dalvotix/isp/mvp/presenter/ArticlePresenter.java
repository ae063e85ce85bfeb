/*
 * Loads article lists for a category into the view, and closes the view when a logout event is
 * posted. getArticleList sends the category id and query map to the model, subscribes on io and
 * observes on the main thread under the view's lifecycle, then passes result.data to
 * setArticleList. Both terminal callbacks stop the refresh layout's indicators and hide loading.
 * The LOGIN_OUT handler is an event-bus subscriber method and has no caller in this class.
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
import com.dalvotix.isp.app.data.response.general.ResponseArticleList;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.ArticleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The event bus invokes this for events posted under the LOGIN_OUT tag; the busMsg content is
     * ignored and the view's killMyself is called.
     */
    @Subscriber(tag = "LOGIN_OUT")
    private void loginOut(BusMsg busMsg) {
        mRootView.killMyself();
    }



    /**
     * refreshLayout must be non-null because both terminal callbacks use it unchecked. No loading
     * indicator is shown here, though it is hidden at the end.
     */
    public void getArticleList(String categoryId, Map<String, String> queryMap, SmartRefreshLayout refreshLayout) {
        mModel.getArticleList(categoryId, queryMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<ResponseArticleList>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<ResponseArticleList> responseArticleBaseResult) {
                        mRootView.setArticleList(responseArticleBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Shows the error text with the error icon, then performs the same three
                        // closing steps as onComplete, in the same order.
                        mRootView
                                .showMessage(R.mipmap.tip_error, errorString);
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

    /**
     * Base teardown first, then the references the constructor stored are released by nulling
     * them.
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
