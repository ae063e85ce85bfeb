/*
 * Model for NewBrowserContract with no data methods of its own. It keeps the repository manager
 * through BaseModel and holds the injected Gson and Application until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : H5页面
 * </pre>
 */
@ActivityScope
public class NewBrowserModel extends BaseModel implements NewBrowserContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewBrowserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class teardown has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
