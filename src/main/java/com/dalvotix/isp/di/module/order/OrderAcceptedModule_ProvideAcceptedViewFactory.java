/*
 * Factory for OrderAcceptedContract.View that returns the View held by an OrderAcceptedModule each
 * time get is called.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAcceptedModule_ProvideAcceptedViewFactory implements Factory<OrderAcceptedContract.View> {
  private final OrderAcceptedModule module;

  public OrderAcceptedModule_ProvideAcceptedViewFactory(OrderAcceptedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderAcceptedContract.View get() {
    // A null View passed to the module's constructor is not stopped there; it becomes a
    // NullPointerException with this message here.
    return Preconditions.checkNotNull(module.provideAcceptedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAcceptedContract.View> create(OrderAcceptedModule module) {
    return new OrderAcceptedModule_ProvideAcceptedViewFactory(module);
  }

  /** Proxies {@link OrderAcceptedModule#provideAcceptedView()}. */
  public static OrderAcceptedContract.View proxyProvideAcceptedView(OrderAcceptedModule instance) {
    return instance.provideAcceptedView();
  }
}
