/*
 * Dagger module for the loss record detail screen. It supplies the View given at construction and
 * binds the injected LoseRecordDetailModel to the contract's Model interface. Both are
 * @ActivityScope, so a scoped component keeps one of each.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordDetailModel;

import dagger.Provides;

@dagger.Module
public class LoseRecordDetailModule {
    private LoseRecordDetailContract.View view;

    /**
     * 构建LoseRecordDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoseRecordDetailModule(LoseRecordDetailContract.View view) {
        // A null view is accepted here; the view factory's get() is what rejects it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoseRecordDetailContract.View provideLoseRecordDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    LoseRecordDetailContract.Model provideLoseRecordDetailModel(LoseRecordDetailModel model) {
        return model;
    }
}
