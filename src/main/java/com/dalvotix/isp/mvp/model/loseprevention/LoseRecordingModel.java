/*
 * Fetches a list of records from LosePreventionApi, using a map of query values that the caller
 * fills in. The map is forwarded as is, and the Observable is returned without a subscription, so
 * the caller controls threads and handles failures. Gson and Application are stored at injection
 * and cleared on destroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.ResponseRecord;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoseRecordingModel extends BaseModel implements LoseRecordingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoseRecordingModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the parent cleanup, then drops the two references this class holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The service is obtained through the repository manager on each call; an empty map adds no
     * query values to the request.
     */
    @Override
    public Observable<BaseResult<ResponseRecord>> getListStealRecord(Map<String, String> map) {
        Observable<BaseResult<ResponseRecord>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).getListStealRecord(map);
        return observable;
    }
}
