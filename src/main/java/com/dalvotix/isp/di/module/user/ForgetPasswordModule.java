/*
 * Dagger module for the forgotten-password screen. It supplies the View given at construction and
 * rebinds the injected ForgetPasswordModel as ForgetPasswordContract.Model, both with
 * @ActivityScope.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;
import com.dalvotix.isp.mvp.model.user.ForgetPasswordModel;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {
    private ForgetPasswordContract.View view;

    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.View provideSendCaptchaView() {
        return view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.Model provideSendCaptchaModel(ForgetPasswordModel model) {
        return model;
    }
}
