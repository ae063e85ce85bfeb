/*
 * Dagger module for the district record screen. It supplies the View passed to its constructor and
 * binds the injected DistrictRecordModel to the contract's Model interface. Both are
 * @ActivityScope, shared within one scoped component.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;
import com.dalvotix.isp.mvp.model.loseprevention.DistrictRecordModel;

import dagger.Provides;

@dagger.Module
public class DistrictRecordModule {
    private DistrictRecordContract.View view;

    /**
     * 构建DistrictRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DistrictRecordModule(DistrictRecordContract.View view) {
        // Stored as given, null included; the view factory's get() is where a null view is caught.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DistrictRecordContract.View provideDistrictRecordView() {
        return view;
    }

    @ActivityScope
    @Provides
    DistrictRecordContract.Model provideDistrictRecordModel(DistrictRecordModel model) {
        return model;
    }
}
