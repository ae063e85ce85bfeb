/*
 * Dagger Factory for AllOrderContract.View: get returns the view held by AllOrderModule and throws
 * NullPointerException with the given message when the module was built with a null view. The
 * static proxy reads the same method without that check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.AllOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllOrderModule_ProvideAllOrderViewFactory
    implements Factory<AllOrderContract.View> {
  private final AllOrderModule module;

  public AllOrderModule_ProvideAllOrderViewFactory(AllOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAllOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllOrderContract.View> create(AllOrderModule module) {
    return new AllOrderModule_ProvideAllOrderViewFactory(module);
  }

  public static AllOrderContract.View proxyProvideAllOrderView(AllOrderModule instance) {
    return instance.provideAllOrderView();
  }
}
