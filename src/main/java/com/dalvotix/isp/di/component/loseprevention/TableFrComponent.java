/*
 * Declares the component contract that DaggerTableFrComponent implements. It takes AppComponent
 * and TableFrModule and injects TableFrFragment.
 */
package com.dalvotix.isp.di.component.loseprevention;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.loseprevention.TableFrModule;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.TableFrFragment;

import dagger.Component;

/**
 * 区域报表: 将 {@link TableFrModule} 提供的实例注入到 {@link TableFrFragment} 中去
 */
@ActivityScope
@Component(modules = TableFrModule.class, dependencies = AppComponent.class)
public interface TableFrComponent {
    /**
     * The implementation hands the fragment a presenter that is cached per component instance.
     */
    void inject(TableFrFragment fragment);
}
