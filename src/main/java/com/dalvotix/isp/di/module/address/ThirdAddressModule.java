/*
 * Binds the ThirdAddressContract View to the instance given at construction, and the Model to the
 * injected ThirdAddressModel, both under ActivityScope.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;
import com.dalvotix.isp.mvp.model.address.ThirdAddressModel;

import dagger.Provides;

@dagger.Module
public class ThirdAddressModule {
    private ThirdAddressContract.View view;

    public ThirdAddressModule(ThirdAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ThirdAddressContract.View provideThirdOfficeMapView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ThirdAddressContract.Model provideThirdOfficeMapModel(ThirdAddressModel model) {
        return model;
    }
}
