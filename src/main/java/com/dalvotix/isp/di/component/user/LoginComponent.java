/*
 * Declares a Dagger component that joins AppComponent's exposed bindings with LoginModule, so that
 * inject can fill a LoginActivity's injected fields.
 */
package com.dalvotix.isp.di.component.user;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.user.LoginModule;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;

import dagger.Component;

/**
 * 登录的Component
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
