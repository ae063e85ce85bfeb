/*
 * Dagger Factory for BrowserContract.Model: get obtains a BrowserModel from the wrapped provider,
 * passes it through the module's provide method and throws NullPointerException when the result is
 * null. create builds a factory from a module and provider, and the static proxy calls the module
 * method without the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.BrowserContract;
import com.dalvotix.isp.mvp.model.BrowserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserModule_ProvideBrowserModelFactory
    implements Factory<BrowserContract.Model> {
  private final BrowserModule module;

  private final Provider<BrowserModel> modelProvider;

  public BrowserModule_ProvideBrowserModelFactory(
      BrowserModule module, Provider<BrowserModel> modelProvider) {
    // Only enforced when assertions are enabled; otherwise a null input is kept and breaks with
    // NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrowserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBrowserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowserContract.Model> create(
      BrowserModule module, Provider<BrowserModel> modelProvider) {
    return new BrowserModule_ProvideBrowserModelFactory(module, modelProvider);
  }

  public static BrowserContract.Model proxyProvideBrowserModel(
      BrowserModule instance, BrowserModel model) {
    return instance.provideBrowserModel(model);
  }
}
