/*
 * Factory for OrderAcceptedContract.Model: each get asks modelProvider for an OrderAcceptedModel,
 * hands it to OrderAcceptedModule.provideAcceptedModel and throws if the result is null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderAcceptedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAcceptedModule_ProvideAcceptedModelFactory implements Factory<OrderAcceptedContract.Model> {
  private final OrderAcceptedModule module;
  private final Provider<OrderAcceptedModel> modelProvider;

  public OrderAcceptedModule_ProvideAcceptedModelFactory(
      OrderAcceptedModule module, Provider<OrderAcceptedModel> modelProvider) {
    // Null arguments are rejected here only when JVM assertions are on; otherwise a null shows up
    // as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAcceptedContract.Model get() {
    // Whether repeated calls share one model depends on how modelProvider was built; this method
    // does not cache anything.
    return Preconditions.checkNotNull(module.provideAcceptedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAcceptedContract.Model> create(OrderAcceptedModule module, Provider<OrderAcceptedModel> modelProvider) {
    return new OrderAcceptedModule_ProvideAcceptedModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderAcceptedModule#provideAcceptedModel(OrderAcceptedModel)}. */
  public static OrderAcceptedContract.Model proxyProvideAcceptedModel(OrderAcceptedModule instance, OrderAcceptedModel orderAcceptedModel) {
    return instance.provideAcceptedModel(orderAcceptedModel);
  }
}
