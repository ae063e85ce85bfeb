/*
 * Dagger component that resolves ScannerModule's bindings together with what AppComponent exposes.
 * ActivityScope bindings exist once per component instance, and inject fills ScannerActivity's
 * @Inject members.
 */
package com.dalvotix.isp.di.component;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.ScannerModule;
import com.dalvotix.isp.mvp.ui.activity.general.ScannerActivity;

import dagger.Component;

/**
 * ================================================
 * 此类用于将 {@link ScannerModule} 提供的实例注入到指定的目标对象 {@link ScannerActivity} 中去
 * ================================================
 */
@ActivityScope
@Component(modules = ScannerModule.class, dependencies = AppComponent.class)
public interface ScannerComponent {
    void inject(ScannerActivity activity);
}
