/*
 * Dagger component interface that needs an OrderAllModule and an AppComponent; inject fills
 * OrderAllFragment's injected members, and ActivityScope bindings are shared within one component
 * instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderAllModule;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAllFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link OrderAllModule} 提供的实例注入到指定的目标对象 {@link OrderAllFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = OrderAllModule.class, dependencies = AppComponent.class)
public interface OrderAllComponent {
    void inject(OrderAllFragment fragment);
}
