/*
 * Dagger module that keeps the ArticleContract.View passed to its constructor for the presenter
 * and binds ArticleContract.Model to the injected ArticleModel.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.ArticleContract;
import com.dalvotix.isp.mvp.model.ArticleModel;

import dagger.Provides;

@dagger.Module
public class ArticleModule {
    private ArticleContract.View view;

    /**
     * 构建ArticleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ArticleModule(ArticleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleContract.View provideArticleView() {
        return this.view;
    }

    /**
     * The concrete model is exposed only as the contract type, once per component.
     */
    @ActivityScope
    @Provides
    ArticleContract.Model provideArticleModel(ArticleModel model) {
        return model;
    }
}
