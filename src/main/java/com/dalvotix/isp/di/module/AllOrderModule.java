/*
 * Dagger module that hands the presenter layer the activity's View, captured once at construction,
 * and binds AllOrderContract.Model to the AllOrderModel that Dagger supplies.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.AllOrderContract;
import com.dalvotix.isp.mvp.model.AllOrderModel;

import dagger.Provides;

@dagger.Module
public class AllOrderModule {
    private AllOrderContract.View view;

    /**
     * 构建AllOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public AllOrderModule(AllOrderContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllOrderContract.View provideAllOrderView(){
        return this.view;
    }

    /**
     * Binding the contract type to the concrete model lets consumers depend only on
     * AllOrderContract.Model.
     */
    @ActivityScope
    @Provides
    AllOrderContract.Model provideAllOrderModel(AllOrderModel model){
        return model;
    }
}
