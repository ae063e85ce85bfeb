/*
 * Model layer that fetches per-district data for an event date: getIcbp passes the date string to
 * the loss-prevention Retrofit service and returns an Observable of a wrapped DistrictsInfo list.
 * The Gson and Application are kept from construction and dropped in onDestroy.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.LosePreventionApi;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.loseprevention.DistrictsInfo;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TableFrModel extends BaseModel implements TableFrContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TableFrModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResult<List<DistrictsInfo>>> getIcbp(String eventDate) {
        // The date string is neither parsed nor validated here; its format is whatever the service
        // expects.
        Observable<BaseResult<List<DistrictsInfo>>> icbp = mRepositoryManager
                .obtainRetrofitService(LosePreventionApi.class)
                .getIcbp(eventDate);
        return icbp;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication read as null on this instance.
        this.mGson = null;
        this.mApplication = null;
    }

}
