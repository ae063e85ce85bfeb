/*
 * Keeps the TodayProfileContract.View given at construction and provides it, along with the
 * injected TodayProfileModel as TodayProfileContract.Model, as activity-scoped bindings.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;
import com.dalvotix.isp.mvp.model.TodayProfileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TodayProfileModule {

    private TodayProfileContract.View view;

    /**
     * 构建TodayProfileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TodayProfileModule(TodayProfileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TodayProfileContract.View provideTodayProfileView() {
        return this.view;
    }

    /**
     * Passes the injected model back unchanged; only its declared type changes to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    TodayProfileContract.Model provideTodayProfileModel(TodayProfileModel model) {
        return model;
    }
}
