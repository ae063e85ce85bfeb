/*
 * Dagger component interface whose inject fills OrderDetailActivity's injected members from
 * OrderDetailModule and AppComponent; ActivityScope bindings are shared within one component
 * instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderDetailModule;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;

import dagger.Component;

/**
 * 工单详情: 将 {@link OrderDetailModule} 提供的实例注入到 {@link OrderDetailActivity} 中去
 */
@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
