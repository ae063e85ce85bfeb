/*
 * Supplies the Gank screen's View and Model under the activity scope, using the View given to the
 * constructor and a GankModel that the injector builds.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.GankContract;
import com.dalvotix.isp.mvp.model.GankModel;

import dagger.Provides;

/**
 * 干货集中营福利module
 */
@dagger.Module
public class GankModule {
    private GankContract.View view;

    /**
     * 构建GankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GankModule(GankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GankContract.View provideMainMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GankContract.Model provideMainMessageModel(GankModel model) {
        return model;
    }
}
