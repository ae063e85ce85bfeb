/*
 * Supplies StoreObstacleContract.Model by fetching a StoreObstacleModel from modelProvider and
 * handing it to StoreObstacleModule.provideStoreObstacleModel, then refusing a null result.
 * create() builds the factory, and the static proxy calls the module method directly.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.StoreObstacleContract;
import com.dalvotix.isp.mvp.model.StoreObstacleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreObstacleModule_ProvideStoreObstacleModelFactory
    implements Factory<StoreObstacleContract.Model> {
  private final StoreObstacleModule module;

  private final Provider<StoreObstacleModel> modelProvider;

  public StoreObstacleModule_ProvideStoreObstacleModelFactory(
      StoreObstacleModule module, Provider<StoreObstacleModel> modelProvider) {
    // These asserts take effect only when assertions are enabled; with them off, null arguments
    // are accepted here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreObstacleContract.Model get() {
    // The provider is consulted on every get(), before the module method runs; a null return
    // throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideStoreObstacleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreObstacleContract.Model> create(
      StoreObstacleModule module, Provider<StoreObstacleModel> modelProvider) {
    return new StoreObstacleModule_ProvideStoreObstacleModelFactory(module, modelProvider);
  }

  /** Proxies {@link StoreObstacleModule#provideStoreObstacleModel(StoreObstacleModel)}. */
  public static StoreObstacleContract.Model proxyProvideStoreObstacleModel(
      StoreObstacleModule instance, StoreObstacleModel model) {
    return instance.provideStoreObstacleModel(model);
  }
}
