/*
 * Supplies the StoreObstacleContract.View kept by StoreObstacleModule, checking it for null each
 * time it is requested.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.StoreObstacleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreObstacleModule_ProvideStoreObstacleViewFactory
    implements Factory<StoreObstacleContract.View> {
  private final StoreObstacleModule module;

  public StoreObstacleModule_ProvideStoreObstacleViewFactory(StoreObstacleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StoreObstacleContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideStoreObstacleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreObstacleContract.View> create(StoreObstacleModule module) {
    return new StoreObstacleModule_ProvideStoreObstacleViewFactory(module);
  }

  /** Proxies {@link StoreObstacleModule#provideStoreObstacleView()}. */
  public static StoreObstacleContract.View proxyProvideStoreObstacleView(
      StoreObstacleModule instance) {
    // Skips the null check that get() performs, so a null view is returned as is.
    return instance.provideStoreObstacleView();
  }
}
