/*
 * Declares an activity-scoped Dagger component built from AppComponent and LossPreventionModule.
 * Its single method injects LossPreventionActivity.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.LossPreventionModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LossPreventionActivity;

import dagger.Component;

/**
 * 损防首页: 将 {@link LossPreventionModule} 提供的实例注入到 {@link LossPreventionActivity} 中去
 */
@ActivityScope
@Component(modules = LossPreventionModule.class, dependencies = AppComponent.class)
public interface LossPreventionComponent {
    /**
     * Objects come from LossPreventionModule together with what AppComponent exposes.
     */
    void inject(LossPreventionActivity activity);
}
