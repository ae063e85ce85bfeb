/*
 * Loads a single record by id from LosePreventionApi and returns the Observable unsubscribed,
 * leaving scheduling and error handling to the caller. The Gson and Application from injection are
 * stored and released in onDestroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoseRecordDetailModel extends BaseModel implements LoseRecordDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoseRecordDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Parent cleanup first, then both references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The id is passed on unchanged; a null or empty id is not checked here and goes to the
     * service as it is.
     */
    @Override
    public Observable<BaseResult<Record>> getStealRecord(String id) {
        Observable<BaseResult<Record>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getStealRecord(id);
        return observable;
    }
}
