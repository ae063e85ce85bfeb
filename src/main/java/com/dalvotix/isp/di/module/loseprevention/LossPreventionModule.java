/*
 * Dagger module for the loss prevention screen. It exposes the View given to its constructor and
 * binds the injected LossPreventionModel to the contract's Model interface. Both bindings are
 * @ActivityScope, so a scoped component reuses one instance of each.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;
import com.dalvotix.isp.mvp.model.loseprevention.LossPreventionModel;

import dagger.Provides;

@dagger.Module
public class LossPreventionModule {
    private LossPreventionContract.View view;

    /**
     * 构建LossPreventionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LossPreventionModule(LossPreventionContract.View view) {
        // Nothing rejects a null view here; a factory's null check would have to catch it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LossPreventionContract.View provideLossPreventionView() {
        return view;
    }

    @ActivityScope
    @Provides
    LossPreventionContract.Model provideLossPreventionModel(LossPreventionModel model) {
        return model;
    }
}
