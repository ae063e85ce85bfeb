/*
 * Declares an activity-scoped Dagger component combining CoachIndexModule bindings with services
 * exposed by AppComponent.
 */
package com.dalvotix.isp.di.component.index;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.index.CoachIndexModule;
import com.dalvotix.isp.mvp.ui.activity.index.CoachIndexActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link CoachIndexModule} 提供的实例注入到指定的目标对象 {@link CoachIndexActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = CoachIndexModule.class, dependencies = AppComponent.class)
public interface CoachIndexComponent {
    /**
     * Fills the activity's injected fields from the module and the AppComponent services.
     */
    void inject(CoachIndexActivity activity);
}
