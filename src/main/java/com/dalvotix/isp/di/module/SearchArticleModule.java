/*
 * Gives a Dagger graph two bindings: the View passed to the constructor, and the Model interface
 * satisfied by a SearchArticleModel that Dagger constructs and supplies as the argument.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;
import com.dalvotix.isp.mvp.model.SearchArticleModel;

import dagger.Provides;

@dagger.Module
public class SearchArticleModule {
    private SearchArticleContract.View view;

    /**
     * 构建SearchArticleModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public SearchArticleModule(SearchArticleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchArticleContract.View provideSearchArticleView() {
        // Hands back the constructor argument unchanged; if that was null, the view factory's
        // get() throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchArticleContract.Model provideSearchArticleModel(SearchArticleModel model) {
        return model;
    }
}
