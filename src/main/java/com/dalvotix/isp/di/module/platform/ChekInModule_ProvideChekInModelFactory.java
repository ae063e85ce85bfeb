/*
 * Builds ChekInContract.Model on request: get pulls a ChekInModel from modelProvider, routes it
 * through ChekInModule.provideChekInModel and throws if the outcome is null. The static proxy
 * skips the provider and takes a model directly.
 */
package com.dalvotix.isp.di.module.platform;

import com.dalvotix.isp.mvp.contract.platform.ChekInContract;
import com.dalvotix.isp.mvp.model.platform.ChekInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChekInModule_ProvideChekInModelFactory implements Factory<ChekInContract.Model> {
  private final ChekInModule module;

  // This provider is read on every get call, so whether each call gets a new model depends on the
  // provider.
  private final Provider<ChekInModel> modelProvider;

  public ChekInModule_ProvideChekInModelFactory(
      ChekInModule module, Provider<ChekInModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChekInContract.Model get() {
    // Fails with a NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideChekInModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChekInContract.Model> create(
      ChekInModule module, Provider<ChekInModel> modelProvider) {
    return new ChekInModule_ProvideChekInModelFactory(module, modelProvider);
  }

  public static ChekInContract.Model proxyProvideChekInModel(
      ChekInModule instance, ChekInModel model) {
    return instance.provideChekInModel(model);
  }
}
