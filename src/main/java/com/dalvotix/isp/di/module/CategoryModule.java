/*
 * Supplies the category screen's View and Model under the activity scope, using the View passed to
 * the constructor and a CategoryModel that the injector builds.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.CategoryContract;
import com.dalvotix.isp.mvp.model.CategoryModel;

import dagger.Provides;

/**
 * 知识库分类module
 */
@dagger.Module
public class CategoryModule {
    private CategoryContract.View view;

    /**
     * 构建CategoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CategoryModule(CategoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CategoryContract.View provideCategoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CategoryContract.Model provideCategoryModel(CategoryModel model) {
        return model;
    }
}
