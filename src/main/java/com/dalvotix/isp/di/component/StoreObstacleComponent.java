/*
 * Dagger component that joins StoreObstacleModule's bindings with the provisions AppComponent
 * exposes. ActivityScope bindings are created once per component instance, and inject fills
 * StoreObstacleFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.StoreObstacleModule;
import com.dalvotix.isp.mvp.ui.fragment.StoreObstacleFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link StoreObstacleModule} 提供的实例注入到指定的目标对象 {@link StoreObstacleFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = StoreObstacleModule.class, dependencies = AppComponent.class)
public interface StoreObstacleComponent {
    void inject(StoreObstacleFragment fragment);
}
