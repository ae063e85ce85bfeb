/*
 * Binds a screen's View, supplied to the constructor, and its Model, backed by a NewBrowserModel
 * that Dagger instantiates and passes to the provider method, into a Dagger graph.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;
import com.dalvotix.isp.mvp.model.NewBrowserModel;

import dagger.Provides;

@dagger.Module
public class NewBrowserModule {
    private NewBrowserContract.View view;

    /**
     * 构建NewBrowserModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public NewBrowserModule(NewBrowserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewBrowserContract.View provideNewBrowserView() {
        // Returns the stored constructor argument, which may be null if null was passed in.
        return this.view;
    }

    @ActivityScope
    @Provides
    NewBrowserContract.Model provideNewBrowserModel(NewBrowserModel model) {
        return model;
    }
}
