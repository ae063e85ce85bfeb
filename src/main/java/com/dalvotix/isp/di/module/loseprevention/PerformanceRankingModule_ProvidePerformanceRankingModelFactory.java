/*
 * Produces the PerformanceRankingContract.Model binding. Each get() obtains a
 * PerformanceRankingModel from modelProvider and hands it to
 * PerformanceRankingModule.providePerformanceRankingModel, which returns that same object as the
 * contract type. A null result is turned into a NullPointerException by
 * Preconditions.checkNotNull.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;
import com.dalvotix.isp.mvp.model.loseprevention.PerformanceRankingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceRankingModule_ProvidePerformanceRankingModelFactory
    implements Factory<PerformanceRankingContract.Model> {
  private final PerformanceRankingModule module;

  private final Provider<PerformanceRankingModel> modelProvider;

  public PerformanceRankingModule_ProvidePerformanceRankingModelFactory(
      PerformanceRankingModule module, Provider<PerformanceRankingModel> modelProvider) {
    // These checks run only when assertions are enabled. Without them, a null surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceRankingContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePerformanceRankingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformanceRankingContract.Model> create(
      PerformanceRankingModule module, Provider<PerformanceRankingModel> modelProvider) {
    return new PerformanceRankingModule_ProvidePerformanceRankingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PerformanceRankingModule#providePerformanceRankingModel(PerformanceRankingModel)}. */
  public static PerformanceRankingContract.Model proxyProvidePerformanceRankingModel(
      PerformanceRankingModule instance, PerformanceRankingModel model) {
    // Unlike get(), no null check is applied here, so a null model passes straight through.
    return instance.providePerformanceRankingModel(model);
  }
}
