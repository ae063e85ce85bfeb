/*
 * Factory for OrderBeEvaluatedContract.Model: get takes an OrderBeEvaluatedModel from
 * modelProvider, passes it through OrderBeEvaluatedModule.provideRecordBeEvaluatedModel and throws
 * a NullPointerException if that returns null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;
import com.dalvotix.isp.mvp.model.order.OrderBeEvaluatedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderBeEvaluatedModule_ProvideRecordBeEvaluatedModelFactory implements Factory<OrderBeEvaluatedContract.Model> {
  private final OrderBeEvaluatedModule module;
  private final Provider<OrderBeEvaluatedModel> modelProvider;

  public OrderBeEvaluatedModule_ProvideRecordBeEvaluatedModelFactory(
      OrderBeEvaluatedModule module, Provider<OrderBeEvaluatedModel> modelProvider) {
    // Both asserts run only with JVM assertions enabled; otherwise a null module or provider is
    // accepted here and fails at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderBeEvaluatedContract.Model get() {
    // Each call asks the provider again, so this class adds no caching of its own.
    return Preconditions.checkNotNull(module.provideRecordBeEvaluatedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor and returns the result typed as Factory.
   */
  public static Factory<OrderBeEvaluatedContract.Model> create(OrderBeEvaluatedModule module, Provider<OrderBeEvaluatedModel> modelProvider) {
    return new OrderBeEvaluatedModule_ProvideRecordBeEvaluatedModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderBeEvaluatedModule#provideRecordBeEvaluatedModel(OrderBeEvaluatedModel)}. */
  public static OrderBeEvaluatedContract.Model proxyProvideRecordBeEvaluatedModel(OrderBeEvaluatedModule instance, OrderBeEvaluatedModel recordBeEvaluatedModel) {
    return instance.provideRecordBeEvaluatedModel(recordBeEvaluatedModel);
  }
}
