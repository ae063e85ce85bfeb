/*
 * Implements SearchArticleContract.Model with a single request, queryArticleList. It sends a
 * category id and a map of string options through CommonService and returns the service's
 * Observable as is. Gson and the Application are held from construction until onDestroy sets them
 * to null.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseArticle;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 搜索文章
 * </pre>
 */
@ActivityScope
public class SearchArticleModel extends BaseModel implements SearchArticleContract.Model {

    /**
     * Null once onDestroy has run; queryArticleList does not use either field.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchArticleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseArticle>> queryArticleList(String categoryId, Map<String, String> map) {
        // The category id and map go to the service untouched. There are no defaults, paging
        // values or null checks added here, so the caller's map must already carry every option
        // the query needs.
        Observable<BaseResult<ResponseArticle>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .queryArticleList(categoryId, map);
        return observable;
    }

}
