/*
 * Supplies StayContract.Model by taking a StayModel from modelProvider and returning it through
 * StayModule.provideStayModel, which passes it back unchanged as the contract type.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.StayContract;
import com.dalvotix.isp.mvp.model.StayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StayModule_ProvideStayModelFactory implements Factory<StayContract.Model> {
  private final StayModule module;

  private final Provider<StayModel> modelProvider;

  public StayModule_ProvideStayModelFactory(
      StayModule module, Provider<StayModel> modelProvider) {
    // Asserts only check with assertions enabled, so without them a null module or provider is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StayContract.Model get() {
    // modelProvider.get() runs on each call before the module method; a null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StayContract.Model> create(
      StayModule module, Provider<StayModel> modelProvider) {
    return new StayModule_ProvideStayModelFactory(module, modelProvider);
  }

  /** Proxies {@link StayModule#provideStayModel(StayModel)}. */
  public static StayContract.Model proxyProvideStayModel(
      StayModule instance, StayModel model) {
    return instance.provideStayModel(model);
  }
}
