/*
 * Serves IndexContract.Model with two CommonService calls obtained through the inherited
 * repository manager. getNewVersion forwards the type string to fetch version information, and
 * getNewToken requests a LoginResult without arguments. Both hand back the service's Observable
 * unchanged. Gson and Application are held until onDestroy.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.CommonService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.general.ResponseVersion;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.mvp.contract.IndexContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        // Teardown of the superclass runs before the two fields are nulled; neither request method
        // reads those fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseVersion>> getNewVersion(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewVersion(type);
    }

    @Override
    public Observable<BaseResult<LoginResult>> getNewToken() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewToken();
    }
}
