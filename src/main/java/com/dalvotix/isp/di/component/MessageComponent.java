/*
 * Dagger component that resolves MessageModule's bindings plus the provisions AppComponent
 * exposes. ActivityScope bindings are shared within one component instance, and inject fills
 * MessageActivity's @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.MessageModule;
import com.dalvotix.isp.mvp.ui.activity.MessageActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link MessageModule} 提供的实例注入到指定的目标对象 {@link MessageActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
