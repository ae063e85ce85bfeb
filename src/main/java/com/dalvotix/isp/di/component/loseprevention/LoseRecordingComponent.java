/*
 * Declares an ActivityScope Dagger component that depends on AppComponent and uses
 * LoseRecordingModule. One method fills LoseRecordingFragment's injected fields.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordingModule;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseRecordingFragment;

import dagger.Component;

/**
 * 内外盗记录列表: 将 {@link LoseRecordingModule} 提供的实例注入到 {@link LoseRecordingFragment} 中去
 */
@ActivityScope
@Component(modules = LoseRecordingModule.class, dependencies = AppComponent.class)
public interface LoseRecordingComponent {
    /**
     * Takes a fragment even though the component carries ActivityScope.
     */
    void inject(LoseRecordingFragment fragment);
}
