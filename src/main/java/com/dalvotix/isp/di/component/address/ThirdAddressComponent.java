/*
 * Declares an activity-scoped component implemented by DaggerThirdAddressComponent, whose Builder
 * requires ThirdAddressModule and AppComponent.
 */
package com.dalvotix.isp.di.component.address;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.address.ThirdAddressModule;
import com.dalvotix.isp.mvp.ui.activity.address.ThirdAddressActivity;

import dagger.Component;

/**
 * 三级地址: 将 {@link ThirdAddressModule} 提供的实例注入到 {@link ThirdAddressActivity} 中去
 */
@ActivityScope
@Component(modules = ThirdAddressModule.class, dependencies = AppComponent.class)
public interface ThirdAddressComponent {
    /**
     * Sets the activity's presenter, shared across inject calls on one component.
     */
    void inject(ThirdAddressActivity activity);
}
