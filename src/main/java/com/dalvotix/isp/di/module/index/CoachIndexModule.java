/*
 * Supplies CoachIndexContract's View and Model under the activity scope, using the View given to
 * the constructor and a CoachIndexModel that the injector builds.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;
import com.dalvotix.isp.mvp.model.index.CoachIndexModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CoachIndexModule {

    private CoachIndexContract.View view;

    /**
     * 构建CoachIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CoachIndexModule(CoachIndexContract.View view) {
        // A null view is stored as is; CoachIndexModule_ProvideCoachIndexViewFactory.get then
        // throws a NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoachIndexContract.View provideCoachIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CoachIndexContract.Model provideCoachIndexModel(CoachIndexModel model) {
        return model;
    }
}
