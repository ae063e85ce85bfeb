/*
 * Declares a Dagger component that combines the bindings AppComponent exposes with
 * ChangePwdModule; calling inject on a ChangePwdActivity fills its injected fields from that
 * graph.
 */
package com.dalvotix.isp.di.component.user;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.user.ChangePwdModule;
import com.dalvotix.isp.mvp.ui.activity.user.ChangePwdActivity;

import dagger.Component;

/**
 * 密碼修改的component
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChangePwdModule.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity activity);
}
