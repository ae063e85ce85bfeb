/*
 * Adapts ReporterIndexModule.provideReporterIndexModel to a Factory: each get() takes a
 * ReporterIndexModel from the provider and passes it through the module, which returns it typed as
 * the contract Model. Nothing is cached here, so every get() asks the provider again; one shared
 * instance comes only from a provider that returns the same object, such as one wrapped in
 * DoubleCheck.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;
import com.dalvotix.isp.mvp.model.index.ReporterIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReporterIndexModule_ProvideReporterIndexModelFactory
    implements Factory<ReporterIndexContract.Model> {
  private final ReporterIndexModule module;

  private final Provider<ReporterIndexModel> modelProvider;

  public ReporterIndexModule_ProvideReporterIndexModelFactory(
      ReporterIndexModule module, Provider<ReporterIndexModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null module or provider is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReporterIndexContract.Model get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // result.
    return Preconditions.checkNotNull(
        module.provideReporterIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReporterIndexContract.Model> create(
      ReporterIndexModule module, Provider<ReporterIndexModel> modelProvider) {
    return new ReporterIndexModule_ProvideReporterIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReporterIndexModule#provideReporterIndexModel(ReporterIndexModel)}. */
  public static ReporterIndexContract.Model proxyProvideReporterIndexModel(
      ReporterIndexModule instance, ReporterIndexModel model) {
    // Calls the module with a model the caller supplies, bypassing the provider and the null
    // check.
    return instance.provideReporterIndexModel(model);
  }
}
