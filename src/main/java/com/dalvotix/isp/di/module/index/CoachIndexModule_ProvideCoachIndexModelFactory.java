/*
 * Adapts CoachIndexModule.provideCoachIndexModel to a Factory: each get() takes a CoachIndexModel
 * from the provider and passes it through the module, which returns it typed as the contract
 * Model. No instance is kept here, so every get() asks the provider again; reuse of one instance
 * has to come from a wrapper such as DoubleCheck.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;
import com.dalvotix.isp.mvp.model.index.CoachIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachIndexModule_ProvideCoachIndexModelFactory
    implements Factory<CoachIndexContract.Model> {
  private final CoachIndexModule module;

  private final Provider<CoachIndexModel> modelProvider;

  public CoachIndexModule_ProvideCoachIndexModelFactory(
      CoachIndexModule module, Provider<CoachIndexModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null module or provider is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoachIndexContract.Model get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // result.
    return Preconditions.checkNotNull(
        module.provideCoachIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachIndexContract.Model> create(
      CoachIndexModule module, Provider<CoachIndexModel> modelProvider) {
    return new CoachIndexModule_ProvideCoachIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoachIndexModule#provideCoachIndexModel(CoachIndexModel)}. */
  public static CoachIndexContract.Model proxyProvideCoachIndexModel(
      CoachIndexModule instance, CoachIndexModel model) {
    // Calls the module with a model the caller supplies, bypassing the provider and the null
    // check.
    return instance.provideCoachIndexModel(model);
  }
}
