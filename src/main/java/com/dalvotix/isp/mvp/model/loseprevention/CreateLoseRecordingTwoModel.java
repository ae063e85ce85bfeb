/*
 * Sends the writes for a second record-creation screen: uploading a photo, creating a record and
 * updating one. The upload goes through CommonService and yields a String result. Create and
 * update both go through LosePreventionApi, take the same CreateLoseRecord request type and yield
 * a Record. Each method fetches its service from the repository manager on every call and returns
 * the Observable unsubscribed, so any ordering between calls is left to the caller.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.CreateLoseRecord;
import com.dalvotix.isp.app.data.request.NewUploadPhoto;
import com.dalvotix.isp.app.data.response.loseprevention.Record;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreateLoseRecordingTwoModel extends BaseModel implements CreateLoseRecordingTwoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateLoseRecordingTwoModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Parent cleanup first, then the stored Gson and Application references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The photo request is passed on as given; this model neither reads nor changes it.
     */
    @Override
    public Observable<BaseResult<String>> uploadPhoto(NewUploadPhoto photo) {
        Observable<BaseResult<String>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).uploadPhoto(photo);
        return observable;
    }

    @Override
    public Observable<BaseResult<Record>> createStealRecord(CreateLoseRecord record) {
        Observable<BaseResult<Record>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).createStealRecord(record);
        return observable;
    }

    /**
     * Takes the same request type as createStealRecord; the only difference here is which service
     * method is called.
     */
    @Override
    public Observable<BaseResult<Record>> updateStealRecord(CreateLoseRecord record) {
        Observable<BaseResult<Record>> observable = mRepositoryManager.obtainRetrofitService(LosePreventionApi.class).updateStealRecord(record);
        return observable;
    }
}
