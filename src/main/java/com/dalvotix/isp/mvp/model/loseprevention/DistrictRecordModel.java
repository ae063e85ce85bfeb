/*
 * Serves two read queries for district records: a statistical analysis and a list of records, both
 * on LosePreventionApi and both driven by a map of string query values. The maps are passed
 * through untouched, so the caller must fill in every key and value the server expects.
 * Observables come back unsubscribed, which leaves threading and error handling to the caller.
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
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.QueryMap;

@ActivityScope
public class DistrictRecordModel extends BaseModel implements DistrictRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DistrictRecordModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }


    /**
     * Calls the parent cleanup, then clears the two references held since construction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Makes the same request as LoseAnalysisModel.getStatisticalAnalysis, so the same map gives
     * the same ResponseAnalysisRecord shape on both screens.
     */
    @Override
    public Observable<BaseResult<ResponseAnalysisRecord>> getStatisticalAnalysis(Map<String, String> map) {
        Observable<BaseResult<ResponseAnalysisRecord>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getStatisticalAnalysis(map);
        return observable;
    }

    /**
     * Makes the same request as LoseRecordingModel.getListStealRecord, passing the map on
     * unchanged.
     */
    @Override
    public Observable<BaseResult<ResponseRecord>> getListStealRecord(@QueryMap Map<String, String> map) {
        Observable<BaseResult<ResponseRecord>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getListStealRecord(map);
        return observable;
    }

}
