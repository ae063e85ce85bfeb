/*
 * Dagger factory that asks the module for the base URL on every get() and refuses a null result.
 */
package com.dalvotix.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * A {@link Factory} for {@link GlobalConfigModule#provideBaseUrl}.
 */
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    // A null here, for example from a malformed string given to Builder.baseurl, becomes a
    // NullPointerException with this message; proxyProvideBaseUrl below returns the raw value
    // without the check.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl proxyProvideBaseUrl(GlobalConfigModule instance) {
    return instance.provideBaseUrl();
  }
}
