/*
 * Dagger component interface: building it needs an OrderAcceptedModule and an AppComponent, and
 * inject fills OrderAcceptedFragment's injected members, with ActivityScope bindings shared by one
 * component instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderAcceptedModule;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAcceptedFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link OrderAcceptedModule} 提供的实例注入到指定的目标对象 {@link OrderAcceptedFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = OrderAcceptedModule.class, dependencies = AppComponent.class)
public interface OrderAcceptedComponent {
    void inject(OrderAcceptedFragment fragment);
}
