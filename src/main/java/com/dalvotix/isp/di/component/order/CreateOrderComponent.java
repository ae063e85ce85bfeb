/*
 * Declares the activity-scoped component contract that DaggerCreateOrderComponent implements. It
 * depends on AppComponent and CreateOrderModule.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.CreateOrderModule;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity;

import dagger.Component;

/**
 * 创建报障单: 将 {@link CreateOrderModule} 提供的实例注入到 {@link CreateOrderActivity} 中去
 */
@ActivityScope
@Component(modules = CreateOrderModule.class, dependencies = AppComponent.class)
public interface CreateOrderComponent {
    /**
     * That implementation fills the activity with one presenter cached per component instance.
     */
    void inject(CreateOrderActivity activity);
}
