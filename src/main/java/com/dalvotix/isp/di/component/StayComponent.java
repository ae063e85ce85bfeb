/*
 * Dagger component that resolves StayModule's bindings plus the provisions exposed by
 * AppComponent. ActivityScope bindings exist once per component instance, and inject fills
 * StayFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.StayModule;
import com.dalvotix.isp.mvp.ui.fragment.StayFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link StayModule} 提供的实例注入到指定的目标对象 {@link StayFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = StayModule.class, dependencies = AppComponent.class)
public interface StayComponent {
    void inject(StayFragment fragment);
}
