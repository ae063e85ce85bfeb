/*
 * Binds the SearchAddressContract View to the instance given at construction, and the Model to the
 * injected SearchAddressModel, both under ActivityScope.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;
import com.dalvotix.isp.mvp.model.address.SearchAddressModel;

import dagger.Provides;

@dagger.Module
public class SearchAddressModule {
    private SearchAddressContract.View view;

    public SearchAddressModule(SearchAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchAddressContract.View provideSearchPlaceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchAddressContract.Model provideSearchPlaceModel(SearchAddressModel model) {
        return model;
    }
}
