/*
 * Model layer for the role-comparison screen: it forwards a query map to the loss-prevention
 * Retrofit service taken from the repository manager. It returns an Observable whose result wraps
 * a list of RoleComparison entries. The Gson and Application are held from construction until
 * onDestroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RoleComparisonModel extends BaseModel implements RoleComparisonContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RoleComparisonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once teardown has run, mGson and mApplication read as null for the rest of this
        // instance's life.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<RoleComparison>>> getRoleComparison(Map<String, String> queryMap) {
        // The service is looked up through the repository manager on every call, and the map is
        // passed through unchanged.
        Observable<BaseResult<List<RoleComparison>>> response = mRepositoryManager
                .obtainRetrofitService(LosePreventionApi.class)
                .getRoleComparison(queryMap);
        return response;
    }
}
