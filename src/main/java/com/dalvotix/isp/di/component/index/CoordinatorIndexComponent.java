/*
 * Declares an activity-scoped Dagger component that supplies CoordinatorIndexActivity from
 * CoordinatorIndexModule plus AppComponent services.
 */
package com.dalvotix.isp.di.component.index;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.index.CoordinatorIndexModule;
import com.dalvotix.isp.mvp.ui.activity.index.CoordinatorIndexActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link CoordinatorIndexModule} 提供的实例注入到指定的目标对象 {@link CoordinatorIndexActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = CoordinatorIndexModule.class, dependencies = AppComponent.class)
public interface CoordinatorIndexComponent {
    /**
     * Fills the activity's injected fields from this component's bindings.
     */
    void inject(CoordinatorIndexActivity activity);
}
