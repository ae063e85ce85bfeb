/*
 * Exposes IndexModule's stored View through a Factory. get() rejects a null View with
 * NullPointerException, while the static proxy returns it unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideIndexViewFactory implements Factory<IndexContract.View> {
  private final IndexModule module;

  public IndexModule_ProvideIndexViewFactory(IndexModule module) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    // No caching here; each call delegates to the module, which always returns its one View field.
    return Preconditions.checkNotNull(
        module.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexContract.View> create(IndexModule module) {
    return new IndexModule_ProvideIndexViewFactory(module);
  }

  /** Proxies {@link IndexModule#provideIndexView()}. */
  public static IndexContract.View proxyProvideIndexView(IndexModule instance) {
    return instance.provideIndexView();
  }
}
