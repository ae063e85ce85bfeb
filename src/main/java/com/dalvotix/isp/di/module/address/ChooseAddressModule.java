/*
 * Binds the ChooseAddressContract View to the instance given at construction, and the Model to the
 * injected ChooseAddressModel, both under ActivityScope.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;
import com.dalvotix.isp.mvp.model.address.ChooseAddressModel;

import dagger.Provides;

@dagger.Module
public class ChooseAddressModule {
    private ChooseAddressContract.View view;

    public ChooseAddressModule(ChooseAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseAddressContract.View provideChooseBugPlaceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChooseAddressContract.Model provideChooseBugPlaceModel(ChooseAddressModel model) {
        return model;
    }
}
