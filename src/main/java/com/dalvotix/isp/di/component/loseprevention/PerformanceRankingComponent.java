/*
 * Declares an ActivityScope Dagger component that depends on AppComponent and installs
 * PerformanceRankingModule. It offers one method that injects PerformanceRankingActivity.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.PerformanceRankingModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.PerformanceRankingActivity;

import dagger.Component;

/**
 * 蓝鹰内外盗绩效排名: 将 {@link PerformanceRankingModule} 提供的实例注入到 {@link PerformanceRankingActivity} 中去
 */
@ActivityScope
@Component(modules = PerformanceRankingModule.class, dependencies = AppComponent.class)
public interface PerformanceRankingComponent {
    /**
     * The activity receives objects built from the module plus AppComponent's exposed instances.
     */
    void inject(PerformanceRankingActivity activity);
}
