/*
 * Dagger module for the OrderBeEvaluated screen: provideRecordBeEvaluatedView returns the View
 * from the constructor, and provideRecordBeEvaluatedModel returns the injected
 * OrderBeEvaluatedModel as OrderBeEvaluatedContract.Model. Both are marked ActivityScope.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;
import com.dalvotix.isp.mvp.model.order.OrderBeEvaluatedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderBeEvaluatedModule {

    private OrderBeEvaluatedContract.View view;

    public OrderBeEvaluatedModule(OrderBeEvaluatedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderBeEvaluatedContract.View provideRecordBeEvaluatedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderBeEvaluatedContract.Model provideRecordBeEvaluatedModel(OrderBeEvaluatedModel recordBeEvaluatedModel) {
        return recordBeEvaluatedModel;
    }
}
