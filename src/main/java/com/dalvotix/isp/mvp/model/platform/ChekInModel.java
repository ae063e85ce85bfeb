/*
 * Model for ChekInContract with no request methods. Dagger injects the repository manager, which
 * is handed to BaseModel, plus Gson and Application, which are kept until onDestroy sets them to
 * null.
 */
package com.dalvotix.isp.mvp.model.platform;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 签到
 * </pre>
 */
@ActivityScope
public class ChekInModel extends BaseModel implements ChekInContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds the model through this constructor.
     */
    @Inject
    public ChekInModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled only after the superclass teardown runs.
        this.mGson = null;
        this.mApplication = null;
    }
}
