/*
 * Adapts CreateOrderModule's model binding to Dagger's Factory interface: get takes a
 * CreateOrderModel from the provider, passes it through provideSubmitBugModel and rejects a null
 * result.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;
import com.dalvotix.isp.mvp.model.order.CreateOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderModule_ProvideSubmitBugModelFactory implements Factory<CreateOrderContract.Model> {
  private final CreateOrderModule module;
  private final Provider<CreateOrderModel> modelProvider;

  public CreateOrderModule_ProvideSubmitBugModelFactory(
      CreateOrderModule module, Provider<CreateOrderModel> modelProvider) {
    // These asserts reject null arguments only when JVM assertions are enabled; otherwise a null
    // module or provider is stored and fails at the first get call.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateOrderContract.Model get() {
    // The provider is asked for a model on every call, and a null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSubmitBugModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderContract.Model> create(CreateOrderModule module, Provider<CreateOrderModel> modelProvider) {
    return new CreateOrderModule_ProvideSubmitBugModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateOrderModule#provideSubmitBugModel(CreateOrderModel)}. */
  public static CreateOrderContract.Model proxyProvideSubmitBugModel(CreateOrderModule instance, CreateOrderModel model) {
    return instance.provideSubmitBugModel(model);
  }
}
