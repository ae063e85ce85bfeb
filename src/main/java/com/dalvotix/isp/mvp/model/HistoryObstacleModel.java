/*
 * Loads order lists and accepts orders for HistoryObstacleContract.Model. getOrderList sends the
 * caller's query map to HomeService.getCoachOrderList. acceptOrder goes through a different
 * interface, OrderService, with just the work order id. Both return the service's Observable
 * untouched. Gson and Application are held until onDestroy clears them.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.HomeService;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HistoryObstacleModel extends BaseModel implements HistoryObstacleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HistoryObstacleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The map is passed through unmodified; this method adds, removes or checks no entries, so an
     * empty or null map goes straight to the service.
     */
    @Override
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> queryMap) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCoachOrderList(queryMap);
    }

    @Override
    public Observable<BaseResult> acceptOrder(String workOrderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).acceptOrder(workOrderId);
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown before clearing the two fields; neither request method
        // reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
