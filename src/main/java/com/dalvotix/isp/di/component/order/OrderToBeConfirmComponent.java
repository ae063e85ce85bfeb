/*
 * Dagger component interface: building it needs an OrderToBeConfirmModule and an AppComponent, and
 * inject fills OrderToBeConfirmFragment's injected members, with ActivityScope bindings shared by
 * one component instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderToBeConfirmModule;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeConfirmFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link OrderToBeConfirmModule} 提供的实例注入到指定的目标对象 {@link OrderToBeConfirmFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = OrderToBeConfirmModule.class, dependencies = AppComponent.class)
public interface OrderToBeConfirmComponent {
    void inject(OrderToBeConfirmFragment fragment);
}
