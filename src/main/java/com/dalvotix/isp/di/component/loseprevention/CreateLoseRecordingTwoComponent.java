/*
 * Declares an activity-scoped component whose bindings come from CreateLoseRecordingTwoModule plus
 * whatever AppComponent exposes.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingTwoModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingTwoActivity;

import dagger.Component;

/**
 * 新增/修改记录 第二步: 将 {@link CreateLoseRecordingTwoModule} 提供的实例注入到 {@link CreateLoseRecordingTwoActivity} 中去
 */
@ActivityScope
@Component(modules = CreateLoseRecordingTwoModule.class, dependencies = AppComponent.class)
public interface CreateLoseRecordingTwoComponent {
    /**
     * The only method: it fills the given activity's injected members.
     */
    void inject(CreateLoseRecordingTwoActivity activity);
}
