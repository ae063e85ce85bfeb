/*
 * Wraps HistoryObstacleModule's view binding in a Factory. get() returns the module's stored View
 * and throws NullPointerException with the given message if it is null. The static proxy returns
 * it without that check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryObstacleModule_ProvideHistoryObstacleViewFactory
    implements Factory<HistoryObstacleContract.View> {
  private final HistoryObstacleModule module;

  public HistoryObstacleModule_ProvideHistoryObstacleViewFactory(HistoryObstacleModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryObstacleContract.View get() {
    // The module holds a single View field, so repeated calls return the same object.
    return Preconditions.checkNotNull(
        module.provideHistoryObstacleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryObstacleContract.View> create(HistoryObstacleModule module) {
    return new HistoryObstacleModule_ProvideHistoryObstacleViewFactory(module);
  }

  /** Proxies {@link HistoryObstacleModule#provideHistoryObstacleView()}. */
  public static HistoryObstacleContract.View proxyProvideHistoryObstacleView(
      HistoryObstacleModule instance) {
    return instance.provideHistoryObstacleView();
  }
}
