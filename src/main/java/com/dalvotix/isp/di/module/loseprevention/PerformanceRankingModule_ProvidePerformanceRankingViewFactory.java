/*
 * Serves PerformanceRankingContract.View to Dagger by returning the view stored in the
 * PerformanceRankingModule. get() throws NullPointerException with the message below if that
 * module was built with a null view.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceRankingModule_ProvidePerformanceRankingViewFactory implements Factory<PerformanceRankingContract.View> {
  private final PerformanceRankingModule module;

  public PerformanceRankingModule_ProvidePerformanceRankingViewFactory(PerformanceRankingModule module) {
    // Checked only with assertions enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PerformanceRankingContract.View get() {
    return Preconditions.checkNotNull(
        module.providePerformanceRankingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformanceRankingContract.View> create(PerformanceRankingModule module) {
    return new PerformanceRankingModule_ProvidePerformanceRankingViewFactory(module);
  }

  /** Proxies {@link PerformanceRankingModule#providePerformanceRankingView()}. */
  public static PerformanceRankingContract.View proxyProvidePerformanceRankingView(PerformanceRankingModule instance) {
    // Returns the module's stored view directly, skipping the null check in get().
    return instance.providePerformanceRankingView();
  }
}
