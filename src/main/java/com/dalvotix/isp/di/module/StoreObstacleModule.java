/*
 * Holds the StoreObstacleContract.View passed in at construction and offers it, plus the injected
 * StoreObstacleModel as StoreObstacleContract.Model, as activity-scoped bindings.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;
import com.dalvotix.isp.mvp.model.StoreObstacleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreObstacleModule {

    private StoreObstacleContract.View view;

    /**
     * 构建StoreObstacleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StoreObstacleModule(StoreObstacleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreObstacleContract.View provideStoreObstacleView() {
        return this.view;
    }

    /**
     * The injected model is returned unchanged, only widened to the contract interface.
     */
    @ActivityScope
    @Provides
    StoreObstacleContract.Model provideStoreObstacleModel(StoreObstacleModel model) {
        return model;
    }
}
