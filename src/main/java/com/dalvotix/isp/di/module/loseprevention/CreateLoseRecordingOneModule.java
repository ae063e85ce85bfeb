/*
 * Dagger module binding the contract's View to the instance passed to the constructor and its
 * Model interface to the injected concrete model. Both provide methods are @ActivityScope, so a
 * component of that scope reuses one instance of each.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingOneModel;

import dagger.Provides;

@dagger.Module
public class CreateLoseRecordingOneModule {
    private CreateLoseRecordingOneContract.View view;

    /**
     * 构建CreateLoseRecordingOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateLoseRecordingOneModule(CreateLoseRecordingOneContract.View view) {
        // Nothing rejects null here; a null view only fails later, when the view factory's get()
        // runs its null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateLoseRecordingOneContract.View provideCreateLoseRecordingView() {
        return view;
    }

    @ActivityScope
    @Provides
    CreateLoseRecordingOneContract.Model provideCreateLoseRecordingModel(CreateLoseRecordingOneModel model) {
        return model;
    }
}
