/*
 * Supplies a Dagger graph with the View given at construction and a Model binding that takes a
 * Dagger-built ScannerModel and returns it as the contract type.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.ScannerContract;
import com.dalvotix.isp.mvp.model.ScannerModel;

import dagger.Provides;

@dagger.Module
public class ScannerModule {
    private ScannerContract.View view;

    /**
     * 构建ScannerModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ScannerModule(ScannerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScannerContract.View provideScannerView() {
        // Returns the constructor argument; a null value makes the view factory throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    ScannerContract.Model provideScannerModel(ScannerModel model) {
        return model;
    }
}
