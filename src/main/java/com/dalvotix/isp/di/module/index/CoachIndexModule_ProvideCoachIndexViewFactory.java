/*
 * Adapts CoachIndexModule.provideCoachIndexView to a Factory whose get() returns the View stored
 * in the module, so the View given to the module's constructor reaches whatever asks for
 * CoachIndexContract.View.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoachIndexModule_ProvideCoachIndexViewFactory implements Factory<CoachIndexContract.View> {
  private final CoachIndexModule module;

  public CoachIndexModule_ProvideCoachIndexViewFactory(CoachIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CoachIndexContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCoachIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachIndexContract.View> create(CoachIndexModule module) {
    return new CoachIndexModule_ProvideCoachIndexViewFactory(module);
  }

  /** Proxies {@link CoachIndexModule#provideCoachIndexView()}. */
  public static CoachIndexContract.View proxyProvideCoachIndexView(CoachIndexModule instance) {
    // Reads the view directly from the module, without the null check.
    return instance.provideCoachIndexView();
  }
}
