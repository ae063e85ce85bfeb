/*
 * Dagger module for the second create-recording screen. It hands out the View given to its
 * constructor and exposes the injected concrete model as the contract's Model. Both bindings carry
 * @ActivityScope, so a component of that scope keeps one of each.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingTwoModel;

import dagger.Provides;

@dagger.Module
public class CreateLoseRecordingTwoModule {
    private CreateLoseRecordingTwoContract.View view;

    /**
     * 构建CreateLoseRecordingTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateLoseRecordingTwoModule(CreateLoseRecordingTwoContract.View view) {
        // A null view is accepted here and only rejected when the view factory's get() is called.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateLoseRecordingTwoContract.View provideCreateLoseRecordingTwoView() {
        return view;
    }

    @ActivityScope
    @Provides
    CreateLoseRecordingTwoContract.Model provideCreateLoseRecordingTwoModel(CreateLoseRecordingTwoModel model) {
        return model;
    }
}
