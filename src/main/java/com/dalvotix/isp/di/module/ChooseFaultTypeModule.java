/*
 * Dagger module that keeps the ChooseFaultTypeContract.View given to its constructor and provides
 * it to the presenter, and exposes the injected ChooseFaultTypeModel under the
 * ChooseFaultTypeContract.Model type.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;
import com.dalvotix.isp.mvp.model.ChooseFaultTypeModel;

import dagger.Provides;

/**
 * 故障类型
 *
 */
@dagger.Module
public class ChooseFaultTypeModule {
    private ChooseFaultTypeContract.View view;

    /**
     * 构建ChooseFaultTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ChooseFaultTypeModule(ChooseFaultTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseFaultTypeContract.View provideChooseBugTypeView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged, so the scoped binding yields one model per component
     * instance.
     */
    @ActivityScope
    @Provides
    ChooseFaultTypeContract.Model provideChooseBugTypeModel(ChooseFaultTypeModel model) {
        return model;
    }
}
