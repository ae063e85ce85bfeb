/*
 * Dagger component that combines TodayProfileModule's bindings with the provisions exposed by
 * AppComponent. ActivityScope bindings live once per component instance, and inject fills
 * TodayProfileFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.TodayProfileModule;
import com.dalvotix.isp.mvp.ui.fragment.TodayProfileFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link TodayProfileModule} 提供的实例注入到指定的目标对象 {@link TodayProfileFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = TodayProfileModule.class, dependencies = AppComponent.class)
public interface TodayProfileComponent {
    void inject(TodayProfileFragment fragment);
}
