/*
 * Exposes the OrderToBeAcceptedContract.View from an OrderToBeAcceptedModule as a Dagger Factory.
 * get asks the module for the view and rejects a null result. create and the static proxy are two
 * more ways to reach the same module method.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedViewFactory
    implements Factory<OrderToBeAcceptedContract.View> {
  private final OrderToBeAcceptedModule module;

  public OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedViewFactory(
      OrderToBeAcceptedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderToBeAcceptedContract.View get() {
    // Throws a NullPointerException with this message if the module returns null. Nothing is
    // cached, so each get call asks the module again.
    return Preconditions.checkNotNull(
        module.provideRecordingToBeAcceptedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderToBeAcceptedContract.View>
      create(OrderToBeAcceptedModule module) {
    return new OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedViewFactory(module);
  }

  public static OrderToBeAcceptedContract.View proxyProvideRecordingToBeAcceptedView(
      OrderToBeAcceptedModule instance) {
    return instance.provideRecordingToBeAcceptedView();
  }
}
