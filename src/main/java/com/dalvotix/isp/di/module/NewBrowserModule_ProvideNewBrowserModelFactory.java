/*
 * Turns NewBrowserModule's model binding into a Factory. Every get() pulls a NewBrowserModel from
 * the provider, hands it to provideNewBrowserModel and throws NullPointerException with the
 * message below if the result is null. create() returns a new factory, and the static proxy calls
 * the module method with no null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.NewBrowserContract;
import com.dalvotix.isp.mvp.model.NewBrowserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBrowserModule_ProvideNewBrowserModelFactory
    implements Factory<NewBrowserContract.Model> {
  private final NewBrowserModule module;

  private final Provider<NewBrowserModel> modelProvider;

  public NewBrowserModule_ProvideNewBrowserModelFactory(
      NewBrowserModule module, Provider<NewBrowserModel> modelProvider) {
    // Both asserts run only with assertions enabled. If they are off, null arguments are kept and
    // fail at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewBrowserContract.Model get() {
    // The provider is consulted anew on each call, so reuse of one model depends on it and on any
    // scope wrapping this factory.
    return Preconditions.checkNotNull(
        module.provideNewBrowserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewBrowserContract.Model> create(
      NewBrowserModule module, Provider<NewBrowserModel> modelProvider) {
    return new NewBrowserModule_ProvideNewBrowserModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewBrowserModule#provideNewBrowserModel(NewBrowserModel)}. */
  public static NewBrowserContract.Model proxyProvideNewBrowserModel(
      NewBrowserModule instance, NewBrowserModel model) {
    return instance.provideNewBrowserModel(model);
  }
}
