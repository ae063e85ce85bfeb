/*
 * Binds the SecAddressContract View to the instance given at construction, and the Model to the
 * injected SecAddressModel, both under ActivityScope.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.address.SecAddressContract;
import com.dalvotix.isp.mvp.model.address.SecAddressModel;

import dagger.Provides;

@dagger.Module
public class SecAddressModule {
    /**
     * Assigned once by the constructor and returned by every provideSecOfficeMapView call.
     */
    private SecAddressContract.View view;

    public SecAddressModule(SecAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecAddressContract.View provideSecOfficeMapView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SecAddressContract.Model provideSecOfficeMapModel(SecAddressModel model) {
        return model;
    }
}
