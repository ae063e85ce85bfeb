/*
 * Gives a Dagger graph its View, taken from the constructor, and its Model, bound to an IndexModel
 * instance that Dagger constructs and passes in.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.IndexContract;
import com.dalvotix.isp.mvp.model.IndexModel;

import dagger.Provides;

@dagger.Module
public class IndexModule {
    private IndexContract.View view;

    /**
     * 构建IndexModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndexContract.View provideIndexView() {
        // Null if the constructor received null.
        return this.view;
    }

    @ActivityScope
    @Provides
    IndexContract.Model provideIndexModel(IndexModel model) {
        return model;
    }
}
