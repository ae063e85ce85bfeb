/*
 * Declares an activity-scoped component; DaggerSecAddressComponent implements it, and its Builder
 * requires both SecAddressModule and AppComponent.
 */
package com.dalvotix.isp.di.component.address;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.address.SecAddressModule;
import com.dalvotix.isp.mvp.ui.activity.address.SecAddressActivity;

import dagger.Component;

/**
 * 二级地址: 将 {@link SecAddressModule} 提供的实例注入到 {@link SecAddressActivity} 中去
 */
@ActivityScope
@Component(modules = SecAddressModule.class, dependencies = AppComponent.class)
public interface SecAddressComponent {
    /**
     * Gives the activity its presenter, cached per component instance.
     */
    void inject(SecAddressActivity activity);
}
