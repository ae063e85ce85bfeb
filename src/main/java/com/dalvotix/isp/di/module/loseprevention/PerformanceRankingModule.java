/*
 * Dagger module that binds the performance-ranking View to the instance given to its constructor.
 * It binds the contract Model to an injected PerformanceRankingModel, so a presenter can receive
 * both.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;
import com.dalvotix.isp.mvp.model.loseprevention.PerformanceRankingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceRankingModule {

    /**
     * Set once in the constructor and returned as is by every providePerformanceRankingView call.
     * A null here makes the view factory throw.
     */
    private PerformanceRankingContract.View view;

    /**
     * 构建PerformanceRankingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PerformanceRankingModule(PerformanceRankingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerformanceRankingContract.View providePerformanceRankingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PerformanceRankingContract.Model providePerformanceRankingModel(PerformanceRankingModel model) {
        return model;
    }
}
