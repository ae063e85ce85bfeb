/*
 * Dagger module that gives the presenter the BrowserContract.View captured at construction and
 * exposes the injected BrowserModel as BrowserContract.Model.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.BrowserContract;
import com.dalvotix.isp.mvp.model.BrowserModel;

import dagger.Provides;

/**
 * 浏览器module
 *
 */
@dagger.Module
public class BrowserModule {
    private BrowserContract.View view;

    /**
     * 构建BrowserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public BrowserModule(BrowserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BrowserContract.View provideBrowserView() {
        return this.view;
    }

    /**
     * Consumers see only the contract, and the scope keeps one model per component.
     */
    @ActivityScope
    @Provides
    BrowserContract.Model provideBrowserModel(BrowserModel model) {
        return model;
    }
}
