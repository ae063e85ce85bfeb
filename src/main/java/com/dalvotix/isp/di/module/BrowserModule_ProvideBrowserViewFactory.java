/*
 * Dagger Factory for BrowserContract.View: get returns BrowserModule's stored view, throwing
 * NullPointerException with the given message if that view is null. The static proxy reads it
 * without the check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.BrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserModule_ProvideBrowserViewFactory
    implements Factory<BrowserContract.View> {
  private final BrowserModule module;

  public BrowserModule_ProvideBrowserViewFactory(BrowserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BrowserContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBrowserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowserContract.View> create(BrowserModule module) {
    return new BrowserModule_ProvideBrowserViewFactory(module);
  }

  public static BrowserContract.View proxyProvideBrowserView(BrowserModule instance) {
    return instance.provideBrowserView();
  }
}
