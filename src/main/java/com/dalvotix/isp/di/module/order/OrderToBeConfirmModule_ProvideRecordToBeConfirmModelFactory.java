/*
 * Produces the OrderToBeConfirmContract.Model for the graph. get takes an OrderToBeConfirmModel
 * from the injected provider, passes it through the module's provides method and refuses a null
 * result. The static proxy runs the same module method with a model the caller already holds.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderToBeConfirmModule_ProvideRecordToBeConfirmModelFactory
    implements Factory<OrderToBeConfirmContract.Model> {
  private final OrderToBeConfirmModule module;

  // This provider is queried on every get call, so whether a new or shared model comes back
  // depends on the provider, not on this factory.
  private final Provider<OrderToBeConfirmModel> modelProvider;

  public OrderToBeConfirmModule_ProvideRecordToBeConfirmModelFactory(
      OrderToBeConfirmModule module, Provider<OrderToBeConfirmModel> modelProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // and fails at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderToBeConfirmContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecordToBeConfirmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderToBeConfirmContract.Model> create(
      OrderToBeConfirmModule module, Provider<OrderToBeConfirmModel> modelProvider) {
    return new OrderToBeConfirmModule_ProvideRecordToBeConfirmModelFactory(
        module, modelProvider);
  }

  public static OrderToBeConfirmContract.Model proxyProvideRecordToBeConfirmModel(
      OrderToBeConfirmModule instance, OrderToBeConfirmModel model) {
    return instance.provideRecordToBeConfirmModel(model);
  }
}
