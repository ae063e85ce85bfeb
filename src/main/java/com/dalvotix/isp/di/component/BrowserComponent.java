/*
 * Dagger component that builds BrowserModule's bindings on top of what AppComponent exposes.
 * ActivityScope bindings are created once per component instance, and inject fills
 * BrowserActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.BrowserModule;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link BrowserModule} 提供的实例注入到指定的目标对象 {@link BrowserActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = BrowserModule.class, dependencies = AppComponent.class)
public interface BrowserComponent {
    void inject(BrowserActivity activity);
}
