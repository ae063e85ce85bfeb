/*
 * Supplies the StayContract.View held by StayModule, turning a null view into a
 * NullPointerException at lookup time.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.StayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StayModule_ProvideStayViewFactory implements Factory<StayContract.View> {
  private final StayModule module;

  public StayModule_ProvideStayViewFactory(StayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StayContract.View get() {
    // provideStayView returns the view passed to StayModule's constructor, so a module built with
    // null fails here.
    return Preconditions.checkNotNull(
        module.provideStayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StayContract.View> create(StayModule module) {
    return new StayModule_ProvideStayViewFactory(module);
  }

  /** Proxies {@link StayModule#provideStayView()}. */
  public static StayContract.View proxyProvideStayView(StayModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideStayView();
  }
}
