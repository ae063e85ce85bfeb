/*
 * Dagger module for the create-order screen: it hands out the View passed to its constructor and
 * binds the injected CreateOrderModel as CreateOrderContract.Model. Its two factories call these
 * methods when the component needs those types.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;
import com.dalvotix.isp.mvp.model.order.CreateOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateOrderModule {

    private CreateOrderContract.View view;

    /**
     * 创建CreateOrderModule时,传入一个 {@link CreateOrderContract.View}
     */
    public CreateOrderModule(CreateOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateOrderContract.View provideSubmitBugView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreateOrderContract.Model provideSubmitBugModel(CreateOrderModel model) {
        return model;
    }
}
