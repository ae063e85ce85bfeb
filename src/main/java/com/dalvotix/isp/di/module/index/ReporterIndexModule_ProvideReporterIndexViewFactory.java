/*
 * Adapts ReporterIndexModule.provideReporterIndexView to a Factory whose get() returns the View
 * stored in the module, so the View given to the module's constructor reaches whatever asks for
 * ReporterIndexContract.View; every call yields that same object.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReporterIndexModule_ProvideReporterIndexViewFactory implements Factory<ReporterIndexContract.View> {
  private final ReporterIndexModule module;

  public ReporterIndexModule_ProvideReporterIndexViewFactory(ReporterIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReporterIndexContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideReporterIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReporterIndexContract.View> create(ReporterIndexModule module) {
    return new ReporterIndexModule_ProvideReporterIndexViewFactory(module);
  }

  /** Proxies {@link ReporterIndexModule#provideReporterIndexView()}. */
  public static ReporterIndexContract.View proxyProvideReporterIndexView(ReporterIndexModule instance) {
    // Reads the view directly from the module, without the null check.
    return instance.provideReporterIndexView();
  }
}
