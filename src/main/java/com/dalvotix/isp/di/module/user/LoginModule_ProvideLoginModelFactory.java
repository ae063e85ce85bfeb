/*
 * Supplies LoginContract.Model to Dagger. Each get() pulls a LoginModel from modelProvider and
 * passes it to LoginModule.provideLoginModel, which returns it unchanged. A null result is
 * rejected with NullPointerException.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.LoginContract;
import com.dalvotix.isp.mvp.model.user.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    // Makes the same call as get(), but with a caller-supplied model and no null check.
    return instance.provideLoginModel(model);
  }
}
