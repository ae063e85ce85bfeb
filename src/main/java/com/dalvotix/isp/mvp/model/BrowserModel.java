/*
 * Implements BrowserContract.Model with one query that fetches an Article by id from
 * CommonService. It obtains the Retrofit service from the repository manager inside the call and
 * returns its Observable unchanged. The injected Gson and Application are kept until onDestroy
 * clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.mvp.contract.BrowserContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BrowserModel extends BaseModel implements BrowserContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BrowserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears the references after the base cleanup, so a destroyed model no longer holds the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResult<Article>> getArticleDetail(String id) {
        Observable<BaseResult<Article>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleDetail(id);
        return observable;
    }
}
