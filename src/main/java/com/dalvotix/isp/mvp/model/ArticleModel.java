/*
 * Data source for the article list of a category. getArticleList obtains CommonService from the
 * repository manager and returns its Observable for the given id and query map. The Gson and
 * Application references are held from injection until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseArticleList;
import com.dalvotix.isp.mvp.contract.ArticleContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 分类下的文章列表
 * </pre>
 */
@ActivityScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). Dropping these references means the model no longer holds
        // them once torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseArticleList>> getArticleList(String id, Map<String, String> map) {
        // The Observable is returned without schedulers or error handling, so the caller decides
        // threading and handles failures.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleList(id, map);
    }
}
