/*
 * Fetches the knowledge-base category list through CommonService, obtained from the repository
 * manager, and returns the service's Observable untouched. Gson and Application are injected and
 * released in onDestroy.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.Category;
import com.dalvotix.isp.mvp.contract.CategoryContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 知识库分类
 * </pre>
 */
@ActivityScope
public class CategoryModel extends BaseModel implements CategoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CategoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the model no longer references them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<Category>>> getCategoryList() {
        // No parameters are passed. Threading and error handling are left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCategoryList();
    }
}
