/*
 * Dagger component that combines SearchArticleModule's bindings with the provisions AppComponent
 * exposes. ActivityScope bindings are shared within one component instance, and inject fills
 * SearchArticleActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.SearchArticleModule;
import com.dalvotix.isp.mvp.ui.activity.SearchArticleActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link SearchArticleModule} 提供的实例注入到指定的目标对象 {@link SearchArticleActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = SearchArticleModule.class, dependencies = AppComponent.class)
public interface SearchArticleComponent {
    void inject(SearchArticleActivity activity);
}
