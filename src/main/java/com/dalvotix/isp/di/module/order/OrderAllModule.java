/*
 * Dagger module for the all-orders screen: it supplies the View given at construction and binds
 * OrderAllModel to OrderAllContract.Model by returning the injected instance as is.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderAllContract;
import com.dalvotix.isp.mvp.model.order.OrderAllModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderAllModule {

    private OrderAllContract.View view;

    public OrderAllModule(OrderAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderAllContract.View provideRecordingAllView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderAllContract.Model provideRecordingAllModel(OrderAllModel recordingAllModel) {
        return recordingAllModel;
    }
}
