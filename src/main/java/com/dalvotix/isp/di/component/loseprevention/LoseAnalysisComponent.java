/*
 * Declares an ActivityScope Dagger component that takes AppComponent as a dependency and
 * LoseAnalysisModule as its module. It exposes one inject method for LoseAnalysisFragment.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.LoseAnalysisModule;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseAnalysisFragment;

import dagger.Component;

/**
 * 统计分析: 将 {@link LoseAnalysisModule} 提供的实例注入到 {@link LoseAnalysisFragment} 中去
 */
@ActivityScope
@Component(modules = LoseAnalysisModule.class, dependencies = AppComponent.class)
public interface LoseAnalysisComponent {
    /**
     * The target is a fragment even though the scope annotation is ActivityScope.
     */
    void inject(LoseAnalysisFragment fragment);
}
