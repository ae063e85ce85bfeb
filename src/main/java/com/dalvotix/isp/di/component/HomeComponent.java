/*
 * Dagger component that resolves HomeModule's bindings plus what AppComponent exposes.
 * ActivityScope bindings are created once per component instance, and inject fills HomeFragment's
 * @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.HomeModule;
import com.dalvotix.isp.mvp.ui.fragment.HomeFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link HomeModule} 提供的实例注入到指定的目标对象 {@link HomeFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
