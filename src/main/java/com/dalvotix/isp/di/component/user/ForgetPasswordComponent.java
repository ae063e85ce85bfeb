/*
 * Declares an activity-scoped Dagger component whose graph is AppComponent's exposed bindings plus
 * ForgetPasswordModule; inject populates the injected fields of the given ForgetPasswordActivity.
 */
package com.dalvotix.isp.di.component.user;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.user.ForgetPasswordModule;
import com.dalvotix.isp.mvp.ui.activity.user.ForgetPasswordActivity;

import dagger.Component;

/**
 * 忘记密码component
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
