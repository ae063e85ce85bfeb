/*
 * Dagger module for the evaluation screen: it returns the View passed to its constructor and
 * exposes the injected EvaluationModel as EvaluationContract.Model. Both provider methods are
 * marked ActivityScope.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;
import com.dalvotix.isp.mvp.model.order.EvaluationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationModule {

    private EvaluationContract.View view;

    public EvaluationModule(EvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.View provideEvaluationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.Model provideEvaluationModel(EvaluationModel model) {
        return model;
    }
}
