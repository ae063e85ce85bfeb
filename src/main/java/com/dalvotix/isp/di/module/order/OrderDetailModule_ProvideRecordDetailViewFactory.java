/*
 * Factory for OrderDetailContract.View that returns the View held by an OrderDetailModule on each
 * get.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideRecordDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideRecordDetailViewFactory(OrderDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // The module stores its constructor argument without checks, so a null View is first rejected
    // here, with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRecordDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideRecordDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideRecordDetailView()}. */
  public static OrderDetailContract.View proxyProvideRecordDetailView(OrderDetailModule instance) {
    return instance.provideRecordDetailView();
  }
}
