/*
 * Declares an activity-scoped component, implemented by DaggerAssistIndexComponent, whose Builder
 * needs an AssistIndexModule and an AppComponent before build.
 */
package com.dalvotix.isp.di.component.index;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.index.AssistIndexModule;
import com.dalvotix.isp.mvp.ui.activity.index.AssistIndexActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link AssistIndexModule} 提供的实例注入到指定的目标对象 {@link AssistIndexActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = AssistIndexModule.class, dependencies = AppComponent.class)
public interface AssistIndexComponent {
    /**
     * Hands the activity the presenter that is cached within this component instance.
     */
    void inject(AssistIndexActivity activity);
}
