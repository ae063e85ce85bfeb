/*
 * Dagger factory that returns the module's response error listener on every get() and rejects
 * null, so the app has to set a listener on the builder.
 */
package com.dalvotix.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * A {@link Factory} for {@link GlobalConfigModule#provideResponseErrorListener}.
 */
public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    // If Builder.responseErrorListener was never called, the field is null and this throws a
    // NullPointerException with the message below at the first injection;
    // proxyProvideResponseErrorListener returns the raw value without this check.
    return Preconditions.checkNotNull(
        module.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseErrorListener> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErrorListenerFactory(module);
  }

  public static ResponseErrorListener proxyProvideResponseErrorListener(GlobalConfigModule instance) {
    return instance.provideResponseErrorListener();
  }
}
