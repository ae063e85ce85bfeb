/*
 * Wraps NewBrowserModule's view binding in a Factory. get() returns the module's View, throwing
 * NullPointerException if it is null. The static proxy returns the same value without checking it.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.NewBrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrowserModule_ProvideNewBrowserViewFactory
    implements Factory<NewBrowserContract.View> {
  private final NewBrowserModule module;

  public NewBrowserModule_ProvideNewBrowserViewFactory(NewBrowserModule module) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public NewBrowserContract.View get() {
    // Always delegates to the module; the View returned is the module's single stored field.
    return Preconditions.checkNotNull(
        module.provideNewBrowserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewBrowserContract.View> create(NewBrowserModule module) {
    return new NewBrowserModule_ProvideNewBrowserViewFactory(module);
  }

  /** Proxies {@link NewBrowserModule#provideNewBrowserView()}. */
  public static NewBrowserContract.View proxyProvideNewBrowserView(NewBrowserModule instance) {
    return instance.provideNewBrowserView();
  }
}
