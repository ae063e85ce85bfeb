/*
 * Feeds a Dagger graph the View passed at construction, plus a Model binding that accepts a
 * MineModel built by Dagger and returns it as the contract type.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.MineContract;
import com.dalvotix.isp.mvp.model.MineModel;

import dagger.Provides;

@dagger.Module
public class MineModule {
    private MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineContract.View provideMineFView() {
        // Yields the constructor argument; null here fails in the view factory.
        return this.view;
    }

    @ActivityScope
    @Provides
    MineContract.Model provideMineFModel(MineModel model) {
        return model;
    }
}
