/*
 * Gives the assist index model its message count by passing the request to the MessageService
 * obtained from the injected repository manager, and holds the Gson and Application it is given
 * until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.MessageService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.MessageCount;
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AssistIndexModel extends BaseModel implements AssistIndexContract.Model {
    private Gson mGson;
    private Application mApplication;
    
    @Inject
    public AssistIndexModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
  
    /**
     * The base class teardown runs first, and then the Gson and Application references are dropped
     * so this model no longer keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    
    /**
     * Looks up MessageService through the repository manager on each call and returns that
     * service's Observable as is. Nothing here subscribes, sets schedulers or maps errors, so
     * threading and failure handling fall to the caller.
     */
    @Override
    public Observable<BaseResult<MessageCount>> getMessageCount() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMessageCount();
    }
}
