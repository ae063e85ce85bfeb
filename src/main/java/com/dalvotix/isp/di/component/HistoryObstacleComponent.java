/*
 * Dagger component that combines HistoryObstacleModule's bindings with the provisions exposed by
 * AppComponent. ActivityScope bindings live once per component instance, and inject fills
 * HistoryObstacleFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.HistoryObstacleModule;
import com.dalvotix.isp.mvp.ui.fragment.HistoryObstacleFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link HistoryObstacleModule} 提供的实例注入到指定的目标对象 {@link HistoryObstacleFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = HistoryObstacleModule.class, dependencies = AppComponent.class)
public interface HistoryObstacleComponent {
    void inject(HistoryObstacleFragment fragment);
}
