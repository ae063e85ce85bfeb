/*
 * Dagger component interface: building it needs an OrderBeEvaluatedModule and an AppComponent, and
 * inject fills OrderBeEvaluatedFragment's injected members, with ActivityScope bindings shared by
 * one component instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.OrderBeEvaluatedModule;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderBeEvaluatedFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link OrderBeEvaluatedModule} 提供的实例注入到指定的目标对象 {@link OrderBeEvaluatedFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = OrderBeEvaluatedModule.class, dependencies = AppComponent.class)
public interface OrderBeEvaluatedComponent {
    void inject(OrderBeEvaluatedFragment fragment);
}
