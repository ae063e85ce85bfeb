/*
 * Dagger factory that forwards the module's optional request handler unchanged on every get(),
 * null included.
 */
package com.dalvotix.arms.di.module;

import com.dalvotix.arms.http.GlobalHttpHandler;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link GlobalConfigModule#provideGlobalHttpHandler}.
 */
public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    // There is no null check because the provide method is @Nullable; a missing handler reaches
    // RequestInterceptor as null, and that interceptor then sends requests unmodified.
    return module.provideGlobalHttpHandler();
  }

  public static Factory<GlobalHttpHandler> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
