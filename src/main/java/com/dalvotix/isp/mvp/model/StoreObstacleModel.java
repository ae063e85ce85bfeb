/*
 * Implements StoreObstacleContract.Model with three requests. It lists orders through
 * HomeService.getCoachOrderList and accepts or re-solves a work order by id through OrderService.
 * Each method returns the service's Observable unchanged, so the caller decides threading and
 * error handling. Gson and the Application live from construction until onDestroy nulls them.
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
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 门店报障
 * </pre>
 */
@ActivityScope
public class StoreObstacleModel extends BaseModel implements StoreObstacleContract.Model {

    /**
     * Cleared in onDestroy; the request methods here never read it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreObstacleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> options) {
        // This goes through HomeService, unlike the two order actions below, which use
        // OrderService. The options map is passed on as given.
        Observable<BaseResult<ResponseOrder>> observable = mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getCoachOrderList(options);
        return observable;
    }

    @Override
    public Observable<BaseResult> acceptOrder(String workOrderId) {
        // The work order id is forwarded with no check, so a null or empty id reaches
        // OrderService.acceptOrder unchanged.
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(OrderService.class)
                .acceptOrder(workOrderId);
        return observable;
    }

    @Override
    public Observable<BaseResult> reSolveOrder(String workOrderId) {
        // Built the same way as acceptOrder but calls OrderService.reSolveOrder; it too returns
        // the raw Observable.
        Observable<BaseResult> observable = mRepositoryManager.obtainRetrofitService(OrderService.class)
                .reSolveOrder(workOrderId);
        return observable;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the two local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
