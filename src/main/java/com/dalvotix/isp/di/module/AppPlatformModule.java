/*
 * Dagger module that keeps the activity's AppPlatformContract.View from its constructor for the
 * presenter and binds AppPlatformContract.Model to the AppPlatformModel Dagger supplies.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;
import com.dalvotix.isp.mvp.model.AppPlatformModel;

import dagger.Provides;

/**
 * 平台module
 *
 */
@dagger.Module
public class AppPlatformModule {
    private AppPlatformContract.View view;

    /**
     * 构建AppPlatformModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppPlatformModule(AppPlatformContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppPlatformContract.View provideAppPlatformView() {
        return this.view;
    }

    /**
     * Exposing the concrete model under the contract type keeps consumers tied only to the
     * interface, with one instance per component.
     */
    @ActivityScope
    @Provides
    AppPlatformContract.Model provideAppPlatformModel(AppPlatformModel model) {
        return model;
    }
}
