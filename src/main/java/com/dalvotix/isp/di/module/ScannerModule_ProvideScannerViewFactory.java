/*
 * Wraps ScannerModule's view binding in a Factory. get() returns provideScannerView()'s result and
 * throws NullPointerException if it is null. The static proxy passes the value through unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ScannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerModule_ProvideScannerViewFactory implements Factory<ScannerContract.View> {
  private final ScannerModule module;

  public ScannerModule_ProvideScannerViewFactory(ScannerModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ScannerContract.View get() {
    // Each call goes back to the module, which returns its single stored View.
    return Preconditions.checkNotNull(
        module.provideScannerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScannerContract.View> create(ScannerModule module) {
    return new ScannerModule_ProvideScannerViewFactory(module);
  }

  /** Proxies {@link ScannerModule#provideScannerView()}. */
  public static ScannerContract.View proxyProvideScannerView(ScannerModule instance) {
    return instance.provideScannerView();
  }
}
