/*
 * Supplies ForgetPasswordContract.Model by asking modelProvider for a ForgetPasswordModel and
 * passing it through ForgetPasswordModule.provideSendCaptchaModel. A null result throws instead of
 * being returned.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;
import com.dalvotix.isp.mvp.model.user.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForgetPasswordModule_ProvideSendCaptchaModelFactory
    implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  // This provider is consulted on each get call; any sharing of the model instance is up to it.
  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideSendCaptchaModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    // The order matters: the provider runs before the module method, so a provider that throws
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideSendCaptchaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.Model> create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideSendCaptchaModelFactory(module, modelProvider);
  }

  // Bypasses the provider and the null check, returning whatever the module method returns for the
  // given model.
  public static ForgetPasswordContract.Model proxyProvideSendCaptchaModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    return instance.provideSendCaptchaModel(model);
  }
}
