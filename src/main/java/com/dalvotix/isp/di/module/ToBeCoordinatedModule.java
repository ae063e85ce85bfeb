/*
 * Carries the ToBeCoordinatedContract.View given to its constructor and exposes it, together with
 * the injected ToBeCoordinatedModel typed as ToBeCoordinatedContract.Model, as activity-scoped
 * bindings.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;
import com.dalvotix.isp.mvp.model.ToBeCoordinatedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ToBeCoordinatedModule {

    /**
     * Never reassigned after construction; if it is null, the view factory's get() throws.
     */
    private ToBeCoordinatedContract.View view;

    /**
     * 构建ToBeCoordinatedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ToBeCoordinatedModule(ToBeCoordinatedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ToBeCoordinatedContract.View provideToBeCoordinatedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ToBeCoordinatedContract.Model provideToBeCoordinatedModel(ToBeCoordinatedModel model) {
        return model;
    }
}
