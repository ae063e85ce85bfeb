/*
 * Dagger component interface whose inject fills EvaluationActivity's injected members from
 * EvaluationModule and AppComponent; ActivityScope bindings are shared within one component
 * instance.
 */
package com.dalvotix.isp.di.component.order;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.order.EvaluationModule;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;

import dagger.Component;

/**
 * 工单评价: 将 {@link EvaluationModule} 提供的实例注入到 {@link EvaluationActivity} 中去
 */
@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
    void inject(EvaluationActivity activity);
}
