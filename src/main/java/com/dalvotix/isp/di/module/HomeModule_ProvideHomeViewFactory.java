/*
 * Adapts HomeModule's view binding to a Factory. get() returns whatever provideHomeView() gives
 * and throws NullPointerException if it is null. The static proxy returns the value unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    // Skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // Nothing is cached here; each call asks the module again.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  /** Proxies {@link HomeModule#provideHomeView()}. */
  public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
    return instance.provideHomeView();
  }
}
