/*
 * Dagger Factory for GankContract.View: get returns GankModule's provideMainMessageView result and
 * throws NullPointerException with the given message when it is null. The static proxy performs
 * the same call unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.GankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GankModule_ProvideMainMessageViewFactory implements Factory<GankContract.View> {
  private final GankModule module;

  public GankModule_ProvideMainMessageViewFactory(GankModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GankContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMainMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GankContract.View> create(GankModule module) {
    return new GankModule_ProvideMainMessageViewFactory(module);
  }

  public static GankContract.View proxyProvideMainMessageView(GankModule instance) {
    return instance.provideMainMessageView();
  }
}
