/*
 * Supplies SolutionContract.Model by drawing a SolutionModel from its provider and handing it to
 * SolutionModule.provideUnSolvedModel. A null from the module ends in a NullPointerException
 * instead of being returned.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.SolutionContract;
import com.dalvotix.isp.mvp.model.order.SolutionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SolutionModule_ProvideUnSolvedModelFactory
    implements Factory<SolutionContract.Model> {
  private final SolutionModule module;

  // This provider is called once per get, so this factory does not decide sharing of the model.
  private final Provider<SolutionModel> modelProvider;

  public SolutionModule_ProvideUnSolvedModelFactory(
      SolutionModule module, Provider<SolutionModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SolutionContract.Model get() {
    // The model is fetched first and then passed through the module; a null at either step reaches
    // checkNotNull and throws.
    return Preconditions.checkNotNull(
        module.provideUnSolvedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SolutionContract.Model> create(
      SolutionModule module, Provider<SolutionModel> modelProvider) {
    return new SolutionModule_ProvideUnSolvedModelFactory(module, modelProvider);
  }

  public static SolutionContract.Model proxyProvideUnSolvedModel(
      SolutionModule instance, SolutionModel model) {
    return instance.provideUnSolvedModel(model);
  }
}
