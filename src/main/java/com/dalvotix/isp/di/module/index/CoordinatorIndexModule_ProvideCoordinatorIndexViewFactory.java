/*
 * Adapts CoordinatorIndexModule.provideCoordinatorIndexView to a Factory whose get() returns the
 * View stored in the module, so the View given to the module's constructor reaches whatever asks
 * for CoordinatorIndexContract.View; every call yields that same stored object.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory implements Factory<CoordinatorIndexContract.View> {
  private final CoordinatorIndexModule module;

  public CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory(CoordinatorIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CoordinatorIndexContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCoordinatorIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoordinatorIndexContract.View> create(CoordinatorIndexModule module) {
    return new CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory(module);
  }

  /** Proxies {@link CoordinatorIndexModule#provideCoordinatorIndexView()}. */
  public static CoordinatorIndexContract.View proxyProvideCoordinatorIndexView(CoordinatorIndexModule instance) {
    // Reads the view directly from the module, without the null check.
    return instance.provideCoordinatorIndexView();
  }
}
