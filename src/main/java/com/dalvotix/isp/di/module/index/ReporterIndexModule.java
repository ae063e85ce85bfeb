/*
 * Supplies ReporterIndexContract's View and Model under the activity scope, using the View given
 * to the constructor and a ReporterIndexModel that the injector builds.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;
import com.dalvotix.isp.mvp.model.index.ReporterIndexModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReporterIndexModule {

    private ReporterIndexContract.View view;

    /**
     * 构建ReporterIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReporterIndexModule(ReporterIndexContract.View view) {
        // A null view is stored unchanged; ReporterIndexModule_ProvideReporterIndexViewFactory.get
        // then throws a NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReporterIndexContract.View provideReporterIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReporterIndexContract.Model provideReporterIndexModel(ReporterIndexModel model) {
        return model;
    }
}
