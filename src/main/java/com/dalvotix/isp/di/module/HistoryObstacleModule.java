/*
 * Supplies a Dagger graph with two bindings: the View handed to the constructor, and the Model
 * interface backed by a HistoryObstacleModel that Dagger constructs itself and passes in as the
 * argument.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;
import com.dalvotix.isp.mvp.model.HistoryObstacleModel;

import dagger.Provides;

@dagger.Module
public class HistoryObstacleModule {
    private HistoryObstacleContract.View view;

    /**
     * 构建HistoryObstacleModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public HistoryObstacleModule(HistoryObstacleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryObstacleContract.View provideHistoryObstacleView() {
        // Returns the constructor argument as is; if that was null, the view factory throws on
        // get().
        return this.view;
    }

    @ActivityScope
    @Provides
    HistoryObstacleContract.Model provideHistoryObstacleModel(HistoryObstacleModel model) {
        return model;
    }
}
