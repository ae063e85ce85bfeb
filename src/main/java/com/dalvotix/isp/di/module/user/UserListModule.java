/*
 * Dagger module for the user list. The View comes from the constructor argument and the Model is
 * the injected UserListModel, each under @ActivityScope.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.user.UserListContract;
import com.dalvotix.isp.mvp.model.user.UserListModel;

import dagger.Provides;

/**
 * 用户列表: 提供 View 和 UserListModel
 */
@dagger.Module
public class UserListModule {
    /**
     * Set once in the constructor and returned as is by provideUserListView.
     */
    private UserListContract.View view;

    public UserListModule(UserListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserListContract.View provideUserListView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserListContract.Model provideUserListModel(UserListModel model) {
        return model;
    }
}
