/*
 * Wraps OrderToBeConfirmModule.provideRecordToBeConfirmView in a Factory. get returns the view the
 * module was built with and turns a null into an immediate NullPointerException, and create is the
 * static way to build the factory.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderToBeConfirmModule_ProvideRecordToBeConfirmViewFactory
    implements Factory<OrderToBeConfirmContract.View> {
  private final OrderToBeConfirmModule module;

  public OrderToBeConfirmModule_ProvideRecordToBeConfirmViewFactory(
      OrderToBeConfirmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderToBeConfirmContract.View get() {
    // A module built with a null view fails here, at lookup, with this message rather than later
    // inside the presenter.
    return Preconditions.checkNotNull(
        module.provideRecordToBeConfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderToBeConfirmContract.View> create(OrderToBeConfirmModule module) {
    return new OrderToBeConfirmModule_ProvideRecordToBeConfirmViewFactory(module);
  }

  public static OrderToBeConfirmContract.View proxyProvideRecordToBeConfirmView(
      OrderToBeConfirmModule instance) {
    return instance.provideRecordToBeConfirmView();
  }
}
