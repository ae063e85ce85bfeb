/*
 * Supplies AssistIndexContract's View and Model under the activity scope, using the View given to
 * the constructor and an AssistIndexModel that the injector builds.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;
import com.dalvotix.isp.mvp.model.index.AssistIndexModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AssistIndexModule {

    private AssistIndexContract.View view;

    /**
     * 构建AssistIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AssistIndexModule(AssistIndexContract.View view) {
        // A null view is stored as is; AssistIndexModule_ProvideAssistIndexViewFactory.get then
        // throws a NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AssistIndexContract.View provideAssistIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AssistIndexContract.Model provideAssistIndexModel(AssistIndexModel model) {
        return model;
    }
}
