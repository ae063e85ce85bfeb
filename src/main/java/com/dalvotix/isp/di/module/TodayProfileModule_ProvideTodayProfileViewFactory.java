/*
 * Supplies the TodayProfileContract.View stored in TodayProfileModule, throwing
 * NullPointerException when it is null.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.TodayProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayProfileModule_ProvideTodayProfileViewFactory
    implements Factory<TodayProfileContract.View> {
  private final TodayProfileModule module;

  public TodayProfileModule_ProvideTodayProfileViewFactory(TodayProfileModule module) {
    // Asserted only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TodayProfileContract.View get() {
    // Runs on every request, so a module built with a null view fails here with the message below.
    return Preconditions.checkNotNull(
        module.provideTodayProfileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayProfileContract.View> create(TodayProfileModule module) {
    return new TodayProfileModule_ProvideTodayProfileViewFactory(module);
  }

  /** Proxies {@link TodayProfileModule#provideTodayProfileView()}. */
  public static TodayProfileContract.View proxyProvideTodayProfileView(
      TodayProfileModule instance) {
    // Returns the module's view without the null check done in get().
    return instance.provideTodayProfileView();
  }
}
