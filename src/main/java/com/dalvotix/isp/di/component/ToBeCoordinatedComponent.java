/*
 * Dagger component that builds ToBeCoordinatedModule's bindings on top of what AppComponent
 * exposes. ActivityScope bindings are shared within one component instance, and inject fills
 * ToBeCoordinatedFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.ToBeCoordinatedModule;
import com.dalvotix.isp.mvp.ui.fragment.ToBeCoordinatedFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link ToBeCoordinatedModule} 提供的实例注入到指定的目标对象 {@link ToBeCoordinatedFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = ToBeCoordinatedModule.class, dependencies = AppComponent.class)
public interface ToBeCoordinatedComponent {
    void inject(ToBeCoordinatedFragment fragment);
}
