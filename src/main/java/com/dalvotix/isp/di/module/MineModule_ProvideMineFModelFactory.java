/*
 * Adapts MineModule's model binding to a Factory. get() fetches a MineModel from the provider,
 * routes it through provideMineFModel and throws if the result is null. create() builds the
 * factory, and the static proxy bypasses the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.MineContract;
import com.dalvotix.isp.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineFModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineFModelFactory(
      MineModule module, Provider<MineModel> modelProvider) {
    // Enforced only with assertions enabled; otherwise a null module or provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // Calls the provider anew each time.
    return Preconditions.checkNotNull(
        module.provideMineFModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineFModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideMineFModel(MineModel)}. */
  public static MineContract.Model proxyProvideMineFModel(
      MineModule instance, MineModel model) {
    return instance.provideMineFModel(model);
  }
}
