/*
 * Dagger component that joins ChooseFaultTypeModule's bindings with the provisions AppComponent
 * exposes. ActivityScope bindings are shared within one component instance, and inject fills
 * ChooseFaultTypeActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.ChooseFaultTypeModule;
import com.dalvotix.isp.mvp.ui.activity.ChooseFaultTypeActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link ChooseFaultTypeModule} 提供的实例注入到指定的目标对象 {@link ChooseFaultTypeActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = ChooseFaultTypeModule.class, dependencies = AppComponent.class)
public interface ChooseFaultTypeComponent {
    void inject(ChooseFaultTypeActivity activity);
}
