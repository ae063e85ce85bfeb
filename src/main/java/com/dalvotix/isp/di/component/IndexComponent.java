/*
 * Dagger component that builds IndexModule's bindings on top of AppComponent's exposed provisions.
 * ActivityScope bindings exist once per component instance, and inject fills IndexActivity's
 * @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.IndexModule;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link IndexModule} 提供的实例注入到指定的目标对象 {@link IndexActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexActivity activity);
}
