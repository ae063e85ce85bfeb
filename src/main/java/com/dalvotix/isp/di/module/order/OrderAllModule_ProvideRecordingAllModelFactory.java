/*
 * Factory that builds OrderAllContract.Model by taking an OrderAllModel from modelProvider and
 * passing it through OrderAllModule.provideRecordingAllModel, rejecting a null result.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderAllContract;
import com.dalvotix.isp.mvp.model.order.OrderAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAllModule_ProvideRecordingAllModelFactory implements Factory<OrderAllContract.Model> {
  private final OrderAllModule module;
  private final Provider<OrderAllModel> modelProvider;

  public OrderAllModule_ProvideRecordingAllModelFactory(
      OrderAllModule module, Provider<OrderAllModel> modelProvider) {
    // The asserts guard against null only when assertions are enabled at run time; with them off,
    // construction succeeds and a null fails at get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAllContract.Model get() {
    // The provider is consulted on every call, so any sharing of the model comes from
    // modelProvider, not from this class.
    return Preconditions.checkNotNull(module.provideRecordingAllModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAllContract.Model> create(OrderAllModule module, Provider<OrderAllModel> modelProvider) {
    return new OrderAllModule_ProvideRecordingAllModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderAllModule#provideRecordingAllModel(OrderAllModel)}. */
  public static OrderAllContract.Model proxyProvideRecordingAllModel(OrderAllModule instance, OrderAllModel recordingAllModel) {
    return instance.provideRecordingAllModel(recordingAllModel);
  }
}
