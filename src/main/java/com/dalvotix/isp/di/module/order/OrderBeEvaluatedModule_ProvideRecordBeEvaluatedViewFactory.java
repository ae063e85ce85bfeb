/*
 * Factory that returns the OrderBeEvaluatedContract.View stored in an OrderBeEvaluatedModule on
 * each get.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBeEvaluatedModule_ProvideRecordBeEvaluatedViewFactory implements Factory<OrderBeEvaluatedContract.View> {
  private final OrderBeEvaluatedModule module;

  public OrderBeEvaluatedModule_ProvideRecordBeEvaluatedViewFactory(OrderBeEvaluatedModule module) {
    // The null check on module runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderBeEvaluatedContract.View get() {
    // The module passes on the View from its constructor unchanged, so a null there becomes a
    // NullPointerException with this message on each call.
    return Preconditions.checkNotNull(module.provideRecordBeEvaluatedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderBeEvaluatedContract.View> create(OrderBeEvaluatedModule module) {
    return new OrderBeEvaluatedModule_ProvideRecordBeEvaluatedViewFactory(module);
  }

  /** Proxies {@link OrderBeEvaluatedModule#provideRecordBeEvaluatedView()}. */
  public static OrderBeEvaluatedContract.View proxyProvideRecordBeEvaluatedView(OrderBeEvaluatedModule instance) {
    return instance.provideRecordBeEvaluatedView();
  }
}
