/*
 * Dagger module for the OrderToBeAccepted screen: provideRecordingToBeAcceptedView returns the
 * View from the constructor, and provideRecordingToBeAcceptedModel returns the injected
 * OrderToBeAcceptedModel as OrderToBeAcceptedContract.Model. The module keeps no other state.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeAcceptedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderToBeAcceptedModule {

    private OrderToBeAcceptedContract.View view;

    public OrderToBeAcceptedModule(OrderToBeAcceptedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderToBeAcceptedContract.View provideRecordingToBeAcceptedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderToBeAcceptedContract.Model provideRecordingToBeAcceptedModel(OrderToBeAcceptedModel orderToBeAcceptedModel) {
        return orderToBeAcceptedModel;
    }
}
