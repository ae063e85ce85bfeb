/*
 * Adapts AssistIndexModule.provideAssistIndexModel to a Factory: each get() pulls an
 * AssistIndexModel from the provider and passes it through the module, which returns it typed as
 * the contract Model. The factory keeps no instance of its own, so every get() asks the provider
 * again; reuse of one instance has to come from a wrapper such as DoubleCheck.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;
import com.dalvotix.isp.mvp.model.index.AssistIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistIndexModule_ProvideAssistIndexModelFactory
    implements Factory<AssistIndexContract.Model> {
  private final AssistIndexModule module;

  private final Provider<AssistIndexModel> modelProvider;

  public AssistIndexModule_ProvideAssistIndexModelFactory(
      AssistIndexModule module, Provider<AssistIndexModel> modelProvider) {
    // The asserts run only with assertions enabled; without them a null module or provider is
    // stored and fails at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssistIndexContract.Model get() {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(
        module.provideAssistIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssistIndexContract.Model> create(
      AssistIndexModule module, Provider<AssistIndexModel> modelProvider) {
    return new AssistIndexModule_ProvideAssistIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link AssistIndexModule#provideAssistIndexModel(AssistIndexModel)}. */
  public static AssistIndexContract.Model proxyProvideAssistIndexModel(
      AssistIndexModule instance, AssistIndexModel model) {
    // Calls the module with a model the caller already has, skipping the provider and the null
    // check.
    return instance.provideAssistIndexModel(model);
  }
}
