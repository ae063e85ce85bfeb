/*
 * Loads one article's detail for the browser screen. getAtticleDetail asks the model for the
 * article by id and receives the result on the main thread. It hands the article to the view and
 * turns failures into an error message. The injected error handler, application, image loader and
 * app manager are kept only until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.mvp.BasePresenter;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.CodeHandledSubscriber;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.BrowserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BrowserPresenter extends BasePresenter<BrowserContract.Model, BrowserContract.View> {
    /**
     * Set in the constructor and set to null in onDestroy, so these must not be used after the
     * presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BrowserPresenter(BrowserContract.Model model, BrowserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 查询文章详情
     *
     * @param articleId
     */
    public void getAtticleDetail(String articleId) {
        // The io scheduler is the subscribeOn nearest the source, so the request is subscribed
        // there. observeOn moves the callbacks to the main thread so they can touch the view. This
        // method never calls showLoading, yet it hides the loading indicator on both error and
        // completion.
        mModel.getArticleDetail(articleId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<Article>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<Article> articleBaseResult) {
                        // Only the wrapper's data field reaches the view; hiding the indicator is
                        // left to onComplete.
                        mRootView.setData(articleBaseResult.data);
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
        // The base teardown runs first, and only then are the remaining collaborators dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
