/*
 * Dagger module for the confirm screen. It hands the graph the View passed in at construction, and
 * it exposes the injected OrderToBeConfirmModel under its contract interface. Both bindings are
 * marked @ActivityScope.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeConfirmModel;

import dagger.Provides;

@dagger.Module
public class OrderToBeConfirmModule {

    /**
     * The view is not checked for null here; a null only shows up when the view factory's get
     * rejects it.
     */
    private OrderToBeConfirmContract.View view;

    /**
     * 构建OrderToBeConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderToBeConfirmModule(OrderToBeConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderToBeConfirmContract.View provideRecordToBeConfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderToBeConfirmContract.Model provideRecordToBeConfirmModel(OrderToBeConfirmModel model) {
        return model;
    }
}
