/*
 * Dagger module for the solution screen that supplies the View fixed at construction and publishes
 * the injected SolutionModel as SolutionContract.Model. Both bindings carry @ActivityScope.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;
import com.dalvotix.isp.mvp.model.order.SolutionModel;

import dagger.Provides;

@dagger.Module
public class SolutionModule {

    private SolutionContract.View view;

    public SolutionModule(SolutionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SolutionContract.View provideUnSolvedView() {
        return view;
    }

    @ActivityScope
    @Provides
    SolutionContract.Model provideUnSolvedModel(SolutionModel model) {
        return model;
    }
}
