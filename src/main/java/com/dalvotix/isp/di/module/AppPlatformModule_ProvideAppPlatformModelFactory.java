/*
 * Dagger Factory for AppPlatformContract.Model: each get asks the wrapped provider for an
 * AppPlatformModel, hands it to the module's provide method and throws NullPointerException if
 * that returns null. create wraps the same module and provider, and the static proxy invokes the
 * module method directly, skipping the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.AppPlatformContract;
import com.dalvotix.isp.mvp.model.AppPlatformModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPlatformModule_ProvideAppPlatformModelFactory
    implements Factory<AppPlatformContract.Model> {
  private final AppPlatformModule module;

  private final Provider<AppPlatformModel> modelProvider;

  public AppPlatformModule_ProvideAppPlatformModelFactory(
      AppPlatformModule module, Provider<AppPlatformModel> modelProvider) {
    // Assertions are often disabled at runtime, so a null argument usually passes here and only
    // fails with NullPointerException when get is called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppPlatformContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAppPlatformModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPlatformContract.Model> create(
      AppPlatformModule module, Provider<AppPlatformModel> modelProvider) {
    return new AppPlatformModule_ProvideAppPlatformModelFactory(module, modelProvider);
  }

  public static AppPlatformContract.Model proxyProvideAppPlatformModel(
      AppPlatformModule instance, AppPlatformModel model) {
    return instance.provideAppPlatformModel(model);
  }
}
