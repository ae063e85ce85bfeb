/*
 * Declares an activity-scoped component combining CreateLoseRecordingOneModule with AppComponent's
 * exports; DaggerCreateLoseRecordingOneComponent implements it.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingOneModule;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingOneActivity;

import dagger.Component;

/**
 * 新增/修改记录 第一步: 将 {@link CreateLoseRecordingOneModule} 提供的实例注入到 {@link CreateLoseRecordingOneActivity} 中去
 */
@ActivityScope
@Component(modules = CreateLoseRecordingOneModule.class, dependencies = AppComponent.class)
public interface CreateLoseRecordingOneComponent {
    /**
     * The interface's only method; nothing can be fetched from the component directly.
     */
    void inject(CreateLoseRecordingOneActivity activity);
}
