/*
 * Dagger module for the check-in screen that keeps the View handed to its constructor and provides
 * it to the graph. It also rebinds the injected ChekInModel as ChekInContract.Model, both under
 * @ActivityScope.
 */
package com.dalvotix.isp.di.module.platform;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;
import com.dalvotix.isp.mvp.model.platform.ChekInModel;

import dagger.Provides;

@dagger.Module
public class ChekInModule {

    private ChekInContract.View view;

    /**
     * 构建ChekInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChekInModule(ChekInContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChekInContract.View provideChekInView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChekInContract.Model provideChekInModel(ChekInModel model) {
        return model;
    }
}
