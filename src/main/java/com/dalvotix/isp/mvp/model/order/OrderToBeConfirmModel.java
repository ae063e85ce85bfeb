/*
 * Supplies the network calls behind OrderToBeConfirmContract.Model. Both methods ask the
 * repository manager inherited from BaseModel for the OrderService Retrofit interface and return
 * that service's Observable unchanged, so no request is sent until the caller subscribes. The Gson
 * and Application passed to the constructor are held until onDestroy clears them, and neither
 * shown method reads them.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderToBeConfirmModel extends BaseModel implements OrderToBeConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderToBeConfirmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both references are set to null so this model no
        // longer keeps the Application or Gson reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取工单列表
     *
     * @param data
     * @return
     */
    @Override
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> data) {
        // The query map goes to the service exactly as given, with no keys added, checked or
        // defaulted here.
        Observable<BaseResult<ResponseOrder>> orderList = mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getOrderList(data);
        return orderList;
    }

    /**
     * 确认工单
     *
     * @param workId
     * @return
     */
    @Override
    public Observable<BaseResult> confirm(String workId) {
        // The service is fetched again on each call rather than stored in a field, so any reuse of
        // one instance is left to the repository manager.
        Observable<BaseResult> confirmResult = mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .confirm(workId);
        return confirmResult;
    }

}
