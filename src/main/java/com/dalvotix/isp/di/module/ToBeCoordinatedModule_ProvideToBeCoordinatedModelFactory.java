/*
 * Supplies ToBeCoordinatedContract.Model: each get() pulls a ToBeCoordinatedModel from
 * modelProvider, passes it to ToBeCoordinatedModule.provideToBeCoordinatedModel and rejects a null
 * result. The static create() wraps a module and provider in a new factory, while the proxy calls
 * the module method with a model the caller supplies.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;
import com.dalvotix.isp.mvp.model.ToBeCoordinatedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToBeCoordinatedModule_ProvideToBeCoordinatedModelFactory
    implements Factory<ToBeCoordinatedContract.Model> {
  private final ToBeCoordinatedModule module;

  private final Provider<ToBeCoordinatedModel> modelProvider;

  public ToBeCoordinatedModule_ProvideToBeCoordinatedModelFactory(
      ToBeCoordinatedModule module, Provider<ToBeCoordinatedModel> modelProvider) {
    // Effective only with assertions enabled; otherwise null is stored and the failure moves to
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToBeCoordinatedContract.Model get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideToBeCoordinatedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToBeCoordinatedContract.Model> create(
      ToBeCoordinatedModule module, Provider<ToBeCoordinatedModel> modelProvider) {
    return new ToBeCoordinatedModule_ProvideToBeCoordinatedModelFactory(module, modelProvider);
  }

  /** Proxies {@link ToBeCoordinatedModule#provideToBeCoordinatedModel(ToBeCoordinatedModel)}. */
  public static ToBeCoordinatedContract.Model proxyProvideToBeCoordinatedModel(
      ToBeCoordinatedModule instance, ToBeCoordinatedModel model) {
    return instance.provideToBeCoordinatedModel(model);
  }
}
