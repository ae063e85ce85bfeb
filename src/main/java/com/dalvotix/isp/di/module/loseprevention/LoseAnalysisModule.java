/*
 * Dagger module for the loss-analysis screen. It exposes the View handed to its constructor and
 * binds the injected LoseAnalysisModel as the contract's Model. Both bindings are @ActivityScope,
 * so a scoped component reuses each instance.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseAnalysisModel;

import dagger.Provides;

/**
 * LoseAnalysisModule
 */
@dagger.Module
public class LoseAnalysisModule {
    private LoseAnalysisContract.View view;

    /**
     * 构建LoseAnalysisModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoseAnalysisModule(LoseAnalysisContract.View view) {
        // Null is stored without complaint and only caught by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoseAnalysisContract.View provideLoseAnalysisView() {
        return view;
    }

    @ActivityScope
    @Provides
    LoseAnalysisContract.Model provideLoseAnalysisModel(LoseAnalysisModel model) {
        return model;
    }
}
