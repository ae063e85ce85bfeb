/*
 * Dagger module for the accepted-order screen: provideAcceptedView returns the View stored by the
 * constructor, and provideAcceptedModel returns the injected OrderAcceptedModel unchanged as
 * OrderAcceptedContract.Model.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderAcceptedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderAcceptedModule {

    private OrderAcceptedContract.View view;

    public OrderAcceptedModule(OrderAcceptedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderAcceptedContract.View provideAcceptedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderAcceptedContract.Model provideAcceptedModel(OrderAcceptedModel orderAcceptedModel) {
        return orderAcceptedModel;
    }
}
