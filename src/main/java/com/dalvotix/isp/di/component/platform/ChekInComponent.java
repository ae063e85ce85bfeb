/*
 * Declares a Dagger component scoped to one activity that builds on the bindings AppComponent
 * exposes plus ChekInModule, and fills the injected fields of a ChekInActivity.
 */
package com.dalvotix.isp.di.component.platform;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.platform.ChekInModule;
import com.dalvotix.isp.mvp.ui.activity.platform.ChekInActivity;

import dagger.Component;

/**
 * 签到的component
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChekInModule.class)
public interface ChekInComponent {
    void inject(ChekInActivity activity);
}
