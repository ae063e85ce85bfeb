/*
 * Dagger module that pairs the role-comparison View supplied at construction with an injected
 * RoleComparisonModel exposed as the contract Model. Both bindings are marked @ActivityScope.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;
import com.dalvotix.isp.mvp.model.loseprevention.RoleComparisonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RoleComparisonModule {

    private RoleComparisonContract.View view;

    /**
     * 构建RoleComparisonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RoleComparisonModule(RoleComparisonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RoleComparisonContract.View provideRoleComparisonView() {
        return this.view;
    }

    /**
     * The injected concrete model is returned unchanged, so the contract interface and the class
     * resolve to the same object.
     */
    @ActivityScope
    @Provides
    RoleComparisonContract.Model provideRoleComparisonModel(RoleComparisonModel model) {
        return model;
    }
}
