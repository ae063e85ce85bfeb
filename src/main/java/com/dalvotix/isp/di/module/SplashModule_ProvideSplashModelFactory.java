/*
 * Supplies SplashContract.Model to Dagger by pulling a SplashModel from modelProvider and passing
 * it through SplashModule.provideSplashModel, rejecting a null result.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.SplashContract;
import com.dalvotix.isp.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and the failure surfaces later, in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // The model is fetched on every call, so whether instances are reused depends on
    // modelProvider; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(
      SplashModule instance, SplashModel model) {
    return instance.provideSplashModel(model);
  }
}
