/*
 * Dagger module for login. It binds LoginContract.View to the view given at construction and
 * LoginContract.Model to the injected LoginModel.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.user.LoginContract;
import com.dalvotix.isp.mvp.model.user.LoginModel;

import dagger.Provides;

/**
 * 登录module
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
