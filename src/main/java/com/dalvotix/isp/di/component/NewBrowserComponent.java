/*
 * Dagger component that builds NewBrowserModule's bindings plus the provisions exposed by
 * AppComponent. ActivityScope bindings are created once per component instance, and inject fills
 * NewBrowserActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.NewBrowserModule;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link NewBrowserModule} 提供的实例注入到指定的目标对象 {@link NewBrowserActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = NewBrowserModule.class, dependencies = AppComponent.class)
public interface NewBrowserComponent {
    void inject(NewBrowserActivity activity);
}
