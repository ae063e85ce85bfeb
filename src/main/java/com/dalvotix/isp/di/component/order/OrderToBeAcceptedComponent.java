/*
 * Dagger component interface: building it needs an OrderToBeAcceptedModule and an AppComponent,
 * and inject fills OrderToBeAcceptedFragment's injected members, with ActivityScope bindings
 * shared by one component instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderToBeAcceptedModule;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeAcceptedFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link OrderToBeAcceptedModule} 提供的实例注入到指定的目标对象 {@link OrderToBeAcceptedFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = OrderToBeAcceptedModule.class, dependencies = AppComponent.class)
public interface OrderToBeAcceptedComponent {
    void inject(OrderToBeAcceptedFragment fragment);
}
