/*
 * Declares the activity-scoped component joining ReporterIndexModule with what AppComponent
 * exposes; DaggerReporterIndexComponent implements it.
 */
package com.dalvotix.isp.di.component.index;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.index.ReporterIndexModule;
import com.dalvotix.isp.mvp.ui.activity.index.ReporterIndexActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link ReporterIndexModule} 提供的实例注入到指定的目标对象 {@link ReporterIndexActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = ReporterIndexModule.class, dependencies = AppComponent.class)
public interface ReporterIndexComponent {
    /**
     * The only member: the activity passed in gets its injected members filled.
     */
    void inject(ReporterIndexActivity activity);
}
