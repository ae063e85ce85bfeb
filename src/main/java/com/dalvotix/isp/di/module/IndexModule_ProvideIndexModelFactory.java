/*
 * Turns IndexModule's model binding into a Factory. On each get(), an IndexModel is fetched from
 * the provider, handed to provideIndexModel, and the result is checked for null. create() builds
 * the factory, and the static proxy calls the module without that check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.IndexContract;
import com.dalvotix.isp.mvp.model.IndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexModule_ProvideIndexModelFactory implements Factory<IndexContract.Model> {
  private final IndexModule module;

  private final Provider<IndexModel> modelProvider;

  public IndexModule_ProvideIndexModelFactory(
      IndexModule module, Provider<IndexModel> modelProvider) {
    // These asserts take effect only with assertions enabled, so nulls can otherwise pass through
    // the constructor.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexContract.Model get() {
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.Model> create(
      IndexModule module, Provider<IndexModel> modelProvider) {
    return new IndexModule_ProvideIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link IndexModule#provideIndexModel(IndexModel)}. */
  public static IndexContract.Model proxyProvideIndexModel(
      IndexModule instance, IndexModel model) {
    return instance.provideIndexModel(model);
  }
}
