/*
 * evaluate takes the request object, obtains OrderService from the repository manager and returns
 * the resulting Observable unchanged. Gson and Application are held from injection until
 * onDestroy.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.Evaluate;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 工单评价的数据层: 把评价提交给 OrderService
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> evaluate(Evaluate evaluate) {
        // The Observable is built here and returned unchanged, with no threading or error handling
        // applied. The result type carries no typed payload, only the base outcome.
        Observable<BaseResult> evaluateResult = mRepositoryManager.obtainRetrofitService(OrderService.class).evaluate(evaluate);
        return evaluateResult;
    }
}
