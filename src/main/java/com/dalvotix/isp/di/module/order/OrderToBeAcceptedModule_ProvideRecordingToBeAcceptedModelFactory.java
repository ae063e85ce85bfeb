/*
 * Factory for OrderToBeAcceptedContract.Model: each get takes an OrderToBeAcceptedModel from
 * modelProvider, passes it to OrderToBeAcceptedModule.provideRecordingToBeAcceptedModel and throws
 * a NullPointerException if the result is null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeAcceptedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedModelFactory implements Factory<OrderToBeAcceptedContract.Model> {
  private final OrderToBeAcceptedModule module;
  private final Provider<OrderToBeAcceptedModel> modelProvider;

  public OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedModelFactory(
      OrderToBeAcceptedModule module, Provider<OrderToBeAcceptedModel> modelProvider) {
    // The asserts only fire with JVM assertions enabled; without them a null module or provider is
    // stored and fails at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderToBeAcceptedContract.Model get() {
    // No result is cached here, so the provider is asked on every call.
    return Preconditions.checkNotNull(module.provideRecordingToBeAcceptedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor and returns the new factory typed as Factory.
   */
  public static Factory<OrderToBeAcceptedContract.Model> create(OrderToBeAcceptedModule module, Provider<OrderToBeAcceptedModel> modelProvider) {
    return new OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderToBeAcceptedModule#provideRecordingToBeAcceptedModel(OrderToBeAcceptedModel)}. */
  public static OrderToBeAcceptedContract.Model proxyProvideRecordingToBeAcceptedModel(OrderToBeAcceptedModule instance, OrderToBeAcceptedModel orderToBeAcceptedModel) {
    return instance.provideRecordingToBeAcceptedModel(orderToBeAcceptedModel);
  }
}
