/*
 * Adapts CreateOrderModule's view binding to Dagger's Factory: each get returns the View stored in
 * the module and throws if it is null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrderModule_ProvideSubmitBugViewFactory implements Factory<CreateOrderContract.View> {
  private final CreateOrderModule module;

  public CreateOrderModule_ProvideSubmitBugViewFactory(CreateOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateOrderContract.View get() {
    // The module keeps whatever View its constructor received, so a null passed there surfaces
    // here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSubmitBugView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderContract.View> create(CreateOrderModule module) {
    return new CreateOrderModule_ProvideSubmitBugViewFactory(module);
  }

  /** Proxies {@link CreateOrderModule#provideSubmitBugView()}. */
  public static CreateOrderContract.View proxyProvideSubmitBugView(CreateOrderModule instance) {
    return instance.provideSubmitBugView();
  }
}
