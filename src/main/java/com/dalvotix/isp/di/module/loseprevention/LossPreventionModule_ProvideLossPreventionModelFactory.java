/*
 * Supplies LossPreventionContract.Model instances to Dagger. get() pulls a LossPreventionModel
 * from the injected provider and passes it through the module's provideLossPreventionModel method,
 * rejecting a null result. The static create builds the factory, and the proxy calls the module
 * method directly without that null check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;
import com.dalvotix.isp.mvp.model.loseprevention.LossPreventionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LossPreventionModule#provideLossPreventionModel}.
 */
public final class LossPreventionModule_ProvideLossPreventionModelFactory implements Factory<LossPreventionContract.Model> {
  private final LossPreventionModule module;

  private final Provider<LossPreventionModel> modelProvider;

  public LossPreventionModule_ProvideLossPreventionModelFactory(
      LossPreventionModule module, Provider<LossPreventionModel> modelProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * A model is requested from modelProvider on each get(), so whether instances repeat depends on
   * that provider.
   */
  @Override
  public LossPreventionContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLossPreventionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LossPreventionContract.Model> create(
      LossPreventionModule module, Provider<LossPreventionModel> modelProvider) {
    return new LossPreventionModule_ProvideLossPreventionModelFactory(module, modelProvider);
  }

  public static LossPreventionContract.Model proxyProvideLossPreventionModel(
      LossPreventionModule instance, LossPreventionModel model) {
    return instance.provideLossPreventionModel(model);
  }
}
