/*
 * Dagger module for the loss recording screen. It hands out the View passed to its constructor and
 * binds the injected LoseRecordingModel as the contract's Model. Both are @ActivityScope, shared
 * within one scoped component.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordingModel;

import dagger.Provides;

@dagger.Module
public class LoseRecordingModule {
    private LoseRecordingContract.View view;

    /**
     * 构建LoseRecordingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LoseRecordingModule(LoseRecordingContract.View view) {
        // Null is stored as-is and only caught by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoseRecordingContract.View provideLoseRecordingView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    LoseRecordingContract.Model provideLoseRecordingModel(LoseRecordingModel model){
        return model;
    }
}
