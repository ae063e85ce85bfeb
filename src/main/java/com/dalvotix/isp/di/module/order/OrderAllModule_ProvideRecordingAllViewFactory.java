/*
 * Factory that returns the OrderAllContract.View held by an OrderAllModule, checking on each get
 * that it is not null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAllModule_ProvideRecordingAllViewFactory implements Factory<OrderAllContract.View> {
  private final OrderAllModule module;

  public OrderAllModule_ProvideRecordingAllViewFactory(OrderAllModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderAllContract.View get() {
    // The module's view is assigned only in its constructor, so every call returns the same
    // instance, or throws every time if the constructor got null.
    return Preconditions.checkNotNull(module.provideRecordingAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAllContract.View> create(OrderAllModule module) {
    return new OrderAllModule_ProvideRecordingAllViewFactory(module);
  }

  /** Proxies {@link OrderAllModule#provideRecordingAllView()}. */
  public static OrderAllContract.View proxyProvideRecordingAllView(OrderAllModule instance) {
    return instance.provideRecordingAllView();
  }
}
