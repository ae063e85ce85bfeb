/*
 * Requests statistical-analysis data from LosePreventionApi, using a map of query values supplied
 * by the caller. The map is forwarded unchanged and the Observable is returned unsubscribed, so
 * the caller picks the threads and handles failures. The injected Gson and Application are kept
 * only until onDestroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseAnalysisRecord;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoseAnalysisModel extends BaseModel implements LoseAnalysisContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoseAnalysisModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the parent cleanup before dropping this class's own references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up through the repository manager on each call rather than being held
     * in a field.
     */
    @Override
    public Observable<BaseResult<ResponseAnalysisRecord>> getStatisticalAnalysis(Map<String, String> map) {
        Observable<BaseResult<ResponseAnalysisRecord>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getStatisticalAnalysis(map);
        return observable;
    }
}
