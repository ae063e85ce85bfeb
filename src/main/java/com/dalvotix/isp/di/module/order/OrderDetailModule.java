/*
 * Dagger module for the order-detail screen: it returns the View passed to its constructor and
 * binds the injected OrderDetailModel as OrderDetailContract.Model. Both methods are marked
 * ActivityScope.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;
import com.dalvotix.isp.mvp.model.order.OrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideRecordDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Model provideRecordDetailModel(OrderDetailModel recordDetailModel) {
        return recordDetailModel;
    }
}
