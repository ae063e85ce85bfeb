/*
 * Gives the reporter index model its order counts by asking the repository manager for
 * OrderService and returning that service's list-valued result. The injected Gson and Application
 * are held until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.OrderCount;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReporterIndexModel extends BaseModel implements ReporterIndexContract.Model {
    private Gson mGson;
    private Application mApplication;
    
    @Inject
    public ReporterIndexModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    
    
    /**
     * Clears the model's own references only after the base onDestroy has run, so no Gson or
     * Application stays reachable through this object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    
    /**
     * Obtains OrderService from the repository manager on each call and returns its Observable of
     * a BaseResult holding a list of OrderCount without changing it. Scheduling, subscription and
     * error handling are left to the caller.
     */
    @Override
    public Observable<BaseResult<List<OrderCount>>> getOrderCount() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderCount();
    }
}
