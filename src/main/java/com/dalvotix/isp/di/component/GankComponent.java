/*
 * Dagger component that builds GankModule's bindings plus whatever AppComponent exposes.
 * ActivityScope bindings exist once per component instance, and inject fills GankActivity's
 * @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.GankModule;
import com.dalvotix.isp.mvp.ui.activity.GankActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link GankModule} 提供的实例注入到指定的目标对象 {@link GankActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = GankModule.class, dependencies = AppComponent.class)
public interface GankComponent {
    void inject(GankActivity activity);
}
