/*
 * Supplies TodayProfileContract.Model by fetching a TodayProfileModel from modelProvider and
 * routing it through TodayProfileModule.provideTodayProfileModel, failing on a null result.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.TodayProfileContract;
import com.dalvotix.isp.mvp.model.TodayProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayProfileModule_ProvideTodayProfileModelFactory
    implements Factory<TodayProfileContract.Model> {
  private final TodayProfileModule module;

  private final Provider<TodayProfileModel> modelProvider;

  public TodayProfileModule_ProvideTodayProfileModelFactory(
      TodayProfileModule module, Provider<TodayProfileModel> modelProvider) {
    // These asserts guard only when assertions are enabled; with them off, a null module or
    // provider fails later, at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TodayProfileContract.Model get() {
    // modelProvider.get() is called on every request, so whether the model is shared depends on
    // that provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTodayProfileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayProfileContract.Model> create(
      TodayProfileModule module, Provider<TodayProfileModel> modelProvider) {
    return new TodayProfileModule_ProvideTodayProfileModelFactory(module, modelProvider);
  }

  /** Proxies {@link TodayProfileModule#provideTodayProfileModel(TodayProfileModel)}. */
  public static TodayProfileContract.Model proxyProvideTodayProfileModel(
      TodayProfileModule instance, TodayProfileModel model) {
    return instance.provideTodayProfileModel(model);
  }
}
