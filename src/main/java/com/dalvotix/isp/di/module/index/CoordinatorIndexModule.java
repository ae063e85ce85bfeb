/*
 * Supplies CoordinatorIndexContract's View and Model under the activity scope, using the View
 * given to the constructor and a CoordinatorIndexModel that the injector builds.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;
import com.dalvotix.isp.mvp.model.index.CoordinatorIndexModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CoordinatorIndexModule {

    private CoordinatorIndexContract.View view;

    /**
     * 构建CoordinatorIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CoordinatorIndexModule(CoordinatorIndexContract.View view) {
        // A null view is stored unchanged;
        // CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory.get then throws a
        // NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoordinatorIndexContract.View provideCoordinatorIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CoordinatorIndexContract.Model provideCoordinatorIndexModel(CoordinatorIndexModel model) {
        return model;
    }
}
