/*
 * Loads the article category list and hands it to the view. getCategoryList asks the model for a
 * result that wraps a list of Category, runs the request on the io scheduler and delivers it on
 * the main thread. It ties the request to the view's lifecycle and reports the outcome through one
 * subscriber. Success passes the list to setData, an error shows the message with an error icon
 * and hides loading, and completion hides loading. onDestroy runs the base teardown and then drops
 * the injected helpers.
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
import com.dalvotix.isp.app.data.response.general.Category;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.CategoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 知识库分类
 */
@ActivityScope
public class CategoryPresenter extends BasePresenter<CategoryContract.Model, CategoryContract.View> {
    /**
     * The four injected helpers are stored here but getCategoryList reads none of them; onDestroy
     * nulls them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CategoryPresenter(CategoryContract.Model model, CategoryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The base class keeps model and view, which getCategoryList reads as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取文章分类树
     */
    public void getCategoryList() {
        mModel.getCategoryList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CodeHandledSubscriber<BaseResult<List<Category>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<Category>> listBaseResult) {
                        // Only the data field of the wrapper reaches the view, so a null or empty
                        // list is passed to setData unchanged.
                        mRootView.setData(listBaseResult.data);
                    }

                    @Override
                    public void onError(String errorString) {
                        // Loading is hidden here as well as in onComplete because an Rx stream
                        // ends with either an error or a completion, never both.
                        mRootView.showMessage(R.mipmap.tip_error, errorString);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On the success path loading stays visible until the stream completes
                        // after onSuccess.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helper references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
