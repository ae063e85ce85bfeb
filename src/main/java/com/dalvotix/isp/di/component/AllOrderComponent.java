/*
 * Dagger component that builds AllOrderModule's bindings together with whatever AppComponent
 * exposes. ActivityScope bindings live once per component instance, and inject fills the
 * fragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.AllOrderModule;
import com.dalvotix.isp.mvp.ui.fragment.AllOrderFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link AllOrderModule} 提供的实例注入到指定的目标对象 {@link AllOrderFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = AllOrderModule.class, dependencies = AppComponent.class)
public interface AllOrderComponent {
    void inject(AllOrderFragment fragment);
}
