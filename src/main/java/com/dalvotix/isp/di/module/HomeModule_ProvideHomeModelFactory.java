/*
 * Adapts HomeModule's model binding to a Factory. get() obtains a HomeModel from the injected
 * provider, passes it through provideHomeModel and fails fast on a null result. create() builds
 * the factory, and the static proxy skips the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.HomeContract;
import com.dalvotix.isp.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    // These asserts apply only when assertions are enabled. Without them, a null module or
    // provider surfaces as an exception inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeModule#provideHomeModel(HomeModel)}. */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return instance.provideHomeModel(model);
  }
}
