/*
 * Factory for OrderDetailContract.Model: each get fetches an OrderDetailModel from modelProvider,
 * runs it through OrderDetailModule.provideRecordDetailModel and rejects a null result.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;
import com.dalvotix.isp.mvp.model.order.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideRecordDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideRecordDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    // These asserts are skipped unless JVM assertions are enabled, so a null argument is normally
    // found only when get runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // modelProvider is queried on every call; whether the same model comes back each time is
    // decided by that provider.
    return Preconditions.checkNotNull(module.provideRecordDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Model> create(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideRecordDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailModule#provideRecordDetailModel(OrderDetailModel)}. */
  public static OrderDetailContract.Model proxyProvideRecordDetailModel(OrderDetailModule instance, OrderDetailModel recordDetailModel) {
    return instance.provideRecordDetailModel(recordDetailModel);
  }
}
