/*
 * Dagger Factory for GankContract.Model: get obtains a GankModel from the wrapped provider, passes
 * it to GankModule's provideMainMessageModel and throws NullPointerException if the result is
 * null. create builds a factory over a module and provider, and the static proxy calls the module
 * method directly without that check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.GankContract;
import com.dalvotix.isp.mvp.model.GankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GankModule_ProvideMainMessageModelFactory
    implements Factory<GankContract.Model> {
  private final GankModule module;

  private final Provider<GankModel> modelProvider;

  public GankModule_ProvideMainMessageModelFactory(
      GankModule module, Provider<GankModel> modelProvider) {
    // Enforced only with JVM assertions enabled; otherwise a null input fails with
    // NullPointerException at get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GankContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMainMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GankContract.Model> create(
      GankModule module, Provider<GankModel> modelProvider) {
    return new GankModule_ProvideMainMessageModelFactory(module, modelProvider);
  }

  public static GankContract.Model proxyProvideMainMessageModel(
      GankModule instance, GankModel model) {
    return instance.provideMainMessageModel(model);
  }
}
