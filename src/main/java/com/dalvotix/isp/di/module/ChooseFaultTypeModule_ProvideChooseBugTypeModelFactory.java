/*
 * Dagger Factory for ChooseFaultTypeContract.Model: get takes a ChooseFaultTypeModel from the
 * wrapped provider, passes it through the module's provideChooseBugTypeModel and throws
 * NullPointerException if the result is null. create wraps a module with that provider, and the
 * static proxy calls the module method directly with a given model, skipping the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;
import com.dalvotix.isp.mvp.model.ChooseFaultTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseFaultTypeModule_ProvideChooseBugTypeModelFactory
    implements Factory<ChooseFaultTypeContract.Model> {
  private final ChooseFaultTypeModule module;

  private final Provider<ChooseFaultTypeModel> modelProvider;

  public ChooseFaultTypeModule_ProvideChooseBugTypeModelFactory(
      ChooseFaultTypeModule module, Provider<ChooseFaultTypeModel> modelProvider) {
    // These checks take effect only with JVM assertions enabled; with them off, a null module or
    // provider is stored here and first fails as NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseFaultTypeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideChooseBugTypeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseFaultTypeContract.Model> create(
      ChooseFaultTypeModule module, Provider<ChooseFaultTypeModel> modelProvider) {
    return new ChooseFaultTypeModule_ProvideChooseBugTypeModelFactory(module, modelProvider);
  }

  public static ChooseFaultTypeContract.Model proxyProvideChooseBugTypeModel(
      ChooseFaultTypeModule instance, ChooseFaultTypeModel model) {
    return instance.provideChooseBugTypeModel(model);
  }
}
