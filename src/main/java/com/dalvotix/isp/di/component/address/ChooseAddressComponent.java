/*
 * Declares the activity-scoped Dagger component that fills a ChooseAddressActivity's injected
 * members from ChooseAddressModule and the objects the AppComponent exposes.
 */
package com.dalvotix.isp.di.component.address;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.address.ChooseAddressModule;
import com.dalvotix.isp.mvp.ui.activity.address.ChooseAddressActivity;

import dagger.Component;

/**
 * 地址选择: 将 {@link ChooseAddressModule} 提供的实例注入到 {@link ChooseAddressActivity} 中去
 */
@ActivityScope
@Component(modules = ChooseAddressModule.class, dependencies = AppComponent.class)
public interface ChooseAddressComponent {
    /**
     * Call with the activity before it uses any injected field.
     */
    void inject(ChooseAddressActivity activity);
}
