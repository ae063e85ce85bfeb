/*
 * Provides the LossPreventionContract.Model binding as a class with no request methods. Its
 * constructor receives the repository manager, Gson and Application from Dagger, and onDestroy
 * releases the latter two.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;

import javax.inject.Inject;

/**
 * 损防首页的 model: 契约为空，页面上的数据都由两个子页面各自请求。
 */
@ActivityScope
public class LossPreventionModel extends BaseModel implements LossPreventionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LossPreventionModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
