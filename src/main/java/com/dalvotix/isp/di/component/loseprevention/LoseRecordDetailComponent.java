/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and installs
 * LoseRecordDetailModule. Its only method injects LoseRecordDetailActivity.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordDetailModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LoseRecordDetailActivity;

import dagger.Component;

/**
 * 内外盗详情: 将 {@link LoseRecordDetailModule} 提供的实例注入到 {@link LoseRecordDetailActivity} 中去
 */
@ActivityScope
@Component(modules = LoseRecordDetailModule.class, dependencies = AppComponent.class)
public interface LoseRecordDetailComponent {
    /**
     * Dependencies reach the activity from the module and from AppComponent's exposed objects.
     */
    void inject(LoseRecordDetailActivity activity);
}
