/*
 * Dagger component that resolves ArticleModule's bindings plus the provisions AppComponent
 * exposes. ActivityScope bindings exist once per component instance, and inject fills
 * ArticleActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.ArticleModule;
import com.dalvotix.isp.mvp.ui.activity.ArticleActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link ArticleModule} 提供的实例注入到指定的目标对象 {@link ArticleActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    void inject(ArticleActivity activity);
}
