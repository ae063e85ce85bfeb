/*
 * Adapts CoordinatorIndexModule.provideCoordinatorIndexModel to a Factory: each get() takes a
 * CoordinatorIndexModel from the provider and passes it through the module, which returns it typed
 * as the contract Model. Nothing is cached here, so two get() calls ask the provider twice, and
 * the result is one shared model only if that provider returns the same object, for example when a
 * DoubleCheck wrapper sits around it.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;
import com.dalvotix.isp.mvp.model.index.CoordinatorIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorIndexModule_ProvideCoordinatorIndexModelFactory
    implements Factory<CoordinatorIndexContract.Model> {
  private final CoordinatorIndexModule module;

  private final Provider<CoordinatorIndexModel> modelProvider;

  public CoordinatorIndexModule_ProvideCoordinatorIndexModelFactory(
      CoordinatorIndexModule module, Provider<CoordinatorIndexModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null module or provider is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoordinatorIndexContract.Model get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // result.
    return Preconditions.checkNotNull(
        module.provideCoordinatorIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoordinatorIndexContract.Model> create(
      CoordinatorIndexModule module, Provider<CoordinatorIndexModel> modelProvider) {
    return new CoordinatorIndexModule_ProvideCoordinatorIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoordinatorIndexModule#provideCoordinatorIndexModel(CoordinatorIndexModel)}. */
  public static CoordinatorIndexContract.Model proxyProvideCoordinatorIndexModel(
      CoordinatorIndexModule instance, CoordinatorIndexModel model) {
    // Calls the module with a model the caller supplies, bypassing the provider and the null
    // check.
    return instance.provideCoordinatorIndexModel(model);
  }
}
