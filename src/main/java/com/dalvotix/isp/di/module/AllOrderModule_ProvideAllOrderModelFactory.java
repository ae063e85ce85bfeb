/*
 * Dagger Factory for AllOrderContract.Model: get pulls an AllOrderModel from the wrapped provider,
 * passes it through the module's provide method and throws NullPointerException if the result is
 * null. create builds a factory from the same two inputs, while the static proxy calls the module
 * method directly without the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.AllOrderContract;
import com.dalvotix.isp.mvp.model.AllOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllOrderModule_ProvideAllOrderModelFactory implements Factory<AllOrderContract.Model> {
  private final AllOrderModule module;

  private final Provider<AllOrderModel> modelProvider;

  public AllOrderModule_ProvideAllOrderModelFactory(
      AllOrderModule module, Provider<AllOrderModel> modelProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null is stored and fails
    // with NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllOrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAllOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllOrderContract.Model> create(
      AllOrderModule module, Provider<AllOrderModel> modelProvider) {
    return new AllOrderModule_ProvideAllOrderModelFactory(module, modelProvider);
  }

  public static AllOrderContract.Model proxyProvideAllOrderModel(
      AllOrderModule instance, AllOrderModel model) {
    return instance.provideAllOrderModel(model);
  }
}
