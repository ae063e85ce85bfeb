/*
 * Model layer for the performance-ranking screen: it hands a query map to the loss-prevention
 * Retrofit service obtained from the repository manager and returns the resulting Observable for
 * the caller to subscribe to. The Gson and Application received at construction are kept until
 * onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRoleComparison;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PerformanceRankingModel extends BaseModel implements PerformanceRankingContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public PerformanceRankingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown, so any later read of mGson or
        // mApplication on this instance gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseRoleComparison>> getPerformanceRanking(Map<String, String> queryMap) {
        // The query map goes to the service unchanged; no keys are added or checked here.
        Observable<BaseResult<ResponseRoleComparison>> response = mRepositoryManager
                .obtainRetrofitService(LosePreventionApi.class)
                .getPerformanceRanking(queryMap);
        return response;
    }
}
