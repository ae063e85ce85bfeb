/*
 * Dagger module for the change-password screen that provides its constructor-supplied View and
 * exposes the injected ChangePwdModel as ChangePwdContract.Model, each binding marked
 * @ActivityScope.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;
import com.dalvotix.isp.mvp.model.user.ChangePwdModel;

import dagger.Provides;

@dagger.Module
public class ChangePwdModule {
    private ChangePwdContract.View view;

    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePwdContract.View provideChangePwdView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChangePwdContract.Model provideChangePwdModel(ChangePwdModel model) {
        return model;
    }
}
