/*
 * Declares the activity-scoped component contract that DaggerRoleComparisonComponent implements.
 * It combines AppComponent and RoleComparisonModule and injects RoleComparisonActivity.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.RoleComparisonModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.RoleComparisonActivity;

import dagger.Component;

/**
 * 蓝鹰/便衣对比分析: 将 {@link RoleComparisonModule} 提供的实例注入到 {@link RoleComparisonActivity} 中去
 */
@ActivityScope
@Component(modules = RoleComparisonModule.class, dependencies = AppComponent.class)
public interface RoleComparisonComponent {
    /**
     * That implementation writes its cached presenter into the activity on each call.
     */
    void inject(RoleComparisonActivity activity);
}
