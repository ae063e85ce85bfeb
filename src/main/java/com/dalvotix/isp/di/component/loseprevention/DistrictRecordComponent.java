/*
 * Declares an activity-scoped Dagger component that needs AppComponent as a dependency and
 * DistrictRecordModule as its module. Its single method fills DistrictRecordActivity's injected
 * fields.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.DistrictRecordModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.DistrictRecordActivity;

import dagger.Component;

/**
 * 区域内外盗记录: 将 {@link DistrictRecordModule} 提供的实例注入到 {@link DistrictRecordActivity} 中去
 */
@ActivityScope
@Component(modules = DistrictRecordModule.class, dependencies = AppComponent.class)
public interface DistrictRecordComponent {
    /**
     * Call once the component is built; the activity receives whatever DistrictRecordModule and
     * AppComponent supply.
     */
    void inject(DistrictRecordActivity activity);
}
