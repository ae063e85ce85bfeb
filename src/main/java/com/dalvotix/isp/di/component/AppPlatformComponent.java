/*
 * Dagger component that combines AppPlatformModule's bindings with the provisions exposed by
 * AppComponent. ActivityScope bindings are shared within one component instance, and inject fills
 * AppPlatformFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.AppPlatformModule;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link AppPlatformModule} 提供的实例注入到指定的目标对象 {@link AppPlatformFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = AppPlatformModule.class, dependencies = AppComponent.class)
public interface AppPlatformComponent {
    void inject(AppPlatformFragment fragment);
}
