/*
 * Wraps EvaluationModule's view binding as a Factory whose get returns the View held by the
 * module.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.EvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationModule_ProvideEvaluationViewFactory implements Factory<EvaluationContract.View> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideEvaluationViewFactory(EvaluationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EvaluationContract.View get() {
    // The module keeps its constructor argument unchanged, so a null View given there fails here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideEvaluationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationContract.View> create(EvaluationModule module) {
    return new EvaluationModule_ProvideEvaluationViewFactory(module);
  }

  /** Proxies {@link EvaluationModule#provideEvaluationView()}. */
  public static EvaluationContract.View proxyProvideEvaluationView(EvaluationModule instance) {
    return instance.provideEvaluationView();
  }
}
