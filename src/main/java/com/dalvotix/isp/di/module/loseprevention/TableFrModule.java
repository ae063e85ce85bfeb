/*
 * Dagger module that exposes the TableFr View passed to its constructor and binds
 * TableFrContract.Model to the injected TableFrModel. Both bindings are marked @ActivityScope.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;
import com.dalvotix.isp.mvp.model.loseprevention.TableFrModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TableFrModule {

    /**
     * Set once in the constructor and returned unchanged by provideTableFrView.
     */
    private TableFrContract.View view;

    /**
     * 构建TableFrModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TableFrModule(TableFrContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TableFrContract.View provideTableFrView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TableFrContract.Model provideTableFrModel(TableFrModel model) {
        return model;
    }
}
