/*
 * Declares an activity-scoped Dagger component that fills SearchAddressActivity from
 * SearchAddressModule and AppComponent bindings.
 */
package com.dalvotix.isp.di.component.address;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.address.SearchAddressModule;
import com.dalvotix.isp.mvp.ui.activity.address.SearchAddressActivity;

import dagger.Component;

/**
 * 地址搜索: 将 {@link SearchAddressModule} 提供的实例注入到 {@link SearchAddressActivity} 中去
 */
@ActivityScope
@Component(modules = SearchAddressModule.class, dependencies = AppComponent.class)
public interface SearchAddressComponent {
    /**
     * Fills the activity's injected fields from this component's bindings.
     */
    void inject(SearchAddressActivity activity);
}
