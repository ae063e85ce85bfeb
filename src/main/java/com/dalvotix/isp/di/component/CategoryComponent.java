/*
 * Dagger component that resolves CategoryModule's bindings plus the provisions exposed by
 * AppComponent. ActivityScope bindings live once per component instance, and inject fills
 * CategoryFragment's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.CategoryModule;
import com.dalvotix.isp.mvp.ui.fragment.CategoryFragment;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link CategoryModule} 提供的实例注入到指定的目标对象 {@link CategoryFragment} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = CategoryModule.class, dependencies = AppComponent.class)
public interface CategoryComponent {
    void inject(CategoryFragment fragment);
}
