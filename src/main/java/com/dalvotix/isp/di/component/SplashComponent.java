/*
 * Dagger component that builds SplashModule's bindings plus whatever AppComponent exposes.
 * ActivityScope bindings live once per component instance, and inject fills SplashActivity's
 * @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.SplashModule;
import com.dalvotix.isp.mvp.ui.activity.SplashActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link SplashModule} 提供的实例注入到指定的目标对象 {@link SplashActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
