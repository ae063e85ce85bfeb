/*
 * Provides ChangePwdContract.Model by fetching a ChangePwdModel from the given provider and
 * passing it to ChangePwdModule.provideChangePwdModel. A null result from the module is rejected
 * with a NullPointerException, and the static proxy calls the module method directly with a model
 * the caller already holds.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;
import com.dalvotix.isp.mvp.model.user.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChangePwdModule_ProvideChangePwdModelFactory
    implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;

  // This provider is called anew inside every get, so the provider, not this class, decides
  // whether models are shared.
  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModule_ProvideChangePwdModelFactory(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    // These asserts are checked only with assertions enabled; without them nulls are kept and fail
    // on first use.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideChangePwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePwdContract.Model> create(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModule_ProvideChangePwdModelFactory(module, modelProvider);
  }

  public static ChangePwdContract.Model proxyProvideChangePwdModel(
      ChangePwdModule instance, ChangePwdModel model) {
    return instance.provideChangePwdModel(model);
  }
}
