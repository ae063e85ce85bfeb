/*
 * Binds a caller-supplied StayContract.View and the injected StayModel, exposed as
 * StayContract.Model, for activity-scoped injection.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.StayContract;
import com.dalvotix.isp.mvp.model.StayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StayModule {

    /**
     * Set once in the constructor; if it is null, the view factory's get() throws.
     */
    private StayContract.View view;

    /**
     * 构建StayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StayModule(StayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StayContract.View provideStayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StayContract.Model provideStayModel(StayModel model) {
        return model;
    }
}
