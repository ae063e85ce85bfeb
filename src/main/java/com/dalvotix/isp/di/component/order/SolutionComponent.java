/*
 * Dagger component interface whose inject fills SolutionActivity's injected members from
 * SolutionModule and AppComponent; ActivityScope bindings are shared within one component
 * instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.SolutionModule;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;

import dagger.Component;

/**
 * 处理意见/未解决反馈/转办: 将 {@link SolutionModule} 提供的实例注入到 {@link SolutionActivity} 中去
 */
@ActivityScope
@Component(modules = SolutionModule.class, dependencies = AppComponent.class)
public interface SolutionComponent {
    void inject(SolutionActivity activity);
}
