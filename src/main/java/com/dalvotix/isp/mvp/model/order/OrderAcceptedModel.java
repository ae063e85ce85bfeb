/*
 * Fetches the order list for the screen behind OrderAcceptedContract. It passes a map of query
 * parameters to OrderService.getOrderList, using the service obtained through BaseModel's
 * repository manager. The Observable is returned unchanged, so the caller decides when and on
 * which threads to subscribe. The injected Gson and Application are kept until onDestroy clears
 * them.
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
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderAcceptedModel extends BaseModel implements OrderAcceptedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAcceptedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the two local references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseOrder>> getOrderList(Map<String, String> data) {
        Observable<BaseResult<ResponseOrder>> orderList =  mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getOrderList(data);
        return orderList;
    }

}
