/*
 * Wraps EvaluationModule's model binding as a Factory: each get takes an EvaluationModel from
 * modelProvider, passes it through provideEvaluationModel and rejects a null result.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.EvaluationContract;
import com.dalvotix.isp.mvp.model.order.EvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationModule_ProvideEvaluationModelFactory implements Factory<EvaluationContract.Model> {
  private final EvaluationModule module;
  private final Provider<EvaluationModel> modelProvider;

  public EvaluationModule_ProvideEvaluationModelFactory(
      EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    // These checks run only with JVM assertions enabled; without them a null module or provider is
    // caught only when get dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationContract.Model get() {
    // Nothing is cached here, so whether calls share one model depends on modelProvider.
    return Preconditions.checkNotNull(module.provideEvaluationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor and returns the new factory typed as Factory.
   */
  public static Factory<EvaluationContract.Model> create(EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    return new EvaluationModule_ProvideEvaluationModelFactory(module, modelProvider);
  }

  /** Proxies {@link EvaluationModule#provideEvaluationModel(EvaluationModel)}. */
  public static EvaluationContract.Model proxyProvideEvaluationModel(EvaluationModule instance, EvaluationModel model) {
    return instance.provideEvaluationModel(model);
  }
}
