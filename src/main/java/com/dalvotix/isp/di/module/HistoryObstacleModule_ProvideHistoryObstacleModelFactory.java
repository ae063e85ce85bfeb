/*
 * Wraps HistoryObstacleModule's model binding in a Factory. get() first pulls a
 * HistoryObstacleModel from the provider, then routes it through the module method and rejects a
 * null result. create() builds the factory. The static proxy calls the module method directly,
 * without the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;
import com.dalvotix.isp.mvp.model.HistoryObstacleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryObstacleModule_ProvideHistoryObstacleModelFactory
    implements Factory<HistoryObstacleContract.Model> {
  private final HistoryObstacleModule module;

  private final Provider<HistoryObstacleModel> modelProvider;

  public HistoryObstacleModule_ProvideHistoryObstacleModelFactory(
      HistoryObstacleModule module, Provider<HistoryObstacleModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
    // stored, and the failure shows up later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryObstacleContract.Model get() {
    // Each call asks the provider again, so whether the same model comes back depends on that
    // provider and on any scoping applied around this factory.
    return Preconditions.checkNotNull(
        module.provideHistoryObstacleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryObstacleContract.Model> create(
      HistoryObstacleModule module, Provider<HistoryObstacleModel> modelProvider) {
    return new HistoryObstacleModule_ProvideHistoryObstacleModelFactory(module, modelProvider);
  }

  /** Proxies {@link HistoryObstacleModule#provideHistoryObstacleModel(HistoryObstacleModel)}. */
  public static HistoryObstacleContract.Model proxyProvideHistoryObstacleModel(
      HistoryObstacleModule instance, HistoryObstacleModel model) {
    return instance.provideHistoryObstacleModel(model);
  }
}
