/*
 * Dagger component that joins MineModule's bindings with what AppComponent exposes. ActivityScope
 * bindings live once per component instance, and inject fills Mineragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.MineModule;
import com.dalvotix.isp.mvp.ui.fragment.Mineragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link MineModule} 提供的实例注入到指定的目标对象 {@link Mineragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(Mineragment fragment);
}
