/*
 * Supplies ToBeCoordinatedContract.View by asking ToBeCoordinatedModule for its stored view and
 * throwing NullPointerException if it is null.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToBeCoordinatedModule_ProvideToBeCoordinatedViewFactory
    implements Factory<ToBeCoordinatedContract.View> {
  private final ToBeCoordinatedModule module;

  public ToBeCoordinatedModule_ProvideToBeCoordinatedViewFactory(ToBeCoordinatedModule module) {
    // Checks only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ToBeCoordinatedContract.View get() {
    // The check repeats on every call, so a null view fails at lookup rather than inside the
    // object that receives it.
    return Preconditions.checkNotNull(
        module.provideToBeCoordinatedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToBeCoordinatedContract.View> create(ToBeCoordinatedModule module) {
    return new ToBeCoordinatedModule_ProvideToBeCoordinatedViewFactory(module);
  }

  /** Proxies {@link ToBeCoordinatedModule#provideToBeCoordinatedView()}. */
  public static ToBeCoordinatedContract.View proxyProvideToBeCoordinatedView(
      ToBeCoordinatedModule instance) {
    // Returns the view without the null check done in get().
    return instance.provideToBeCoordinatedView();
  }
}
