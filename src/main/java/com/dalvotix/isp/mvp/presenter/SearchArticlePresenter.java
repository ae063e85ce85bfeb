/*
 * Presenter for an article search screen: queryArticle asks the model for articles matching a
 * keyword plus extra query parameters, and the subscriber pushes the resulting list into the view.
 * The loading and pull-to-refresh indicators on the passed SmartRefreshLayout are stopped on
 * completion or on error. Errors are shown with an error icon and the message text, and the
 * injected helpers are released in onDestroy.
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
import com.dalvotix.isp.app.data.response.general.ResponseArticle;
import com.dalvotix.isp.app.utils.RxUtils;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchArticlePresenter extends BasePresenter<SearchArticleContract.Model, SearchArticleContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public SearchArticlePresenter(SearchArticleContract.Model model, SearchArticleContract.View rootView
          , RxErrorHandler handler, Application application, ImageLoader imageLoader
          , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * The io() scheduler, being the subscribeOn nearest the source, is where the model's request is
   * subscribed; observeOn(mainThread) then moves every callback onto the Android main thread,
   * which the view and refreshLayout calls need.
   */
  public void queryArticle(String keyWord, Map<String,String> map, SmartRefreshLayout refreshLayout){
    mModel.queryArticleList(keyWord,map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new CodeHandledSubscriber<BaseResult<ResponseArticle>>() {
              @Override
              public void onSuccess(@NonNull BaseResult<ResponseArticle> responseArticleBaseResult) {
                // Only stores the data; the loading view and refresh states are reset in
                // onComplete.
                mRootView.setArticleList(responseArticleBaseResult.data);
              }

              @Override
              public void onError(String errorString) {
                // Repeats the onComplete cleanup so the refresh and load-more animations stop and
                // the loading view hides even when the request fails.
                mRootView.hideLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                mRootView.showMessage(R.mipmap.tip_error,errorString);
              }

              @Override
              public void onComplete() {
                mRootView.hideLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

}
