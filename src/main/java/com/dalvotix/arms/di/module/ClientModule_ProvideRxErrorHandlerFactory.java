/*
 * Dagger factory for the RxErrorHandler. Each get takes the Application and the
 * ResponseErrorListener from their providers and passes them to
 * ClientModule.provideRxErrorHandler. A null result is rejected with a NullPointerException. The
 * static proxy takes both values directly and omits the null check.
 */
package com.dalvotix.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * A {@link Factory} for {@link ClientModule#provideRxErrorHandler}.
 */
public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProvideRxErrorHandlerFactory(ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // The Application provider is queried before the listener provider, so a failing AppModule is
    // reported ahead of any GlobalConfigModule problem. A null listener is passed through to the
    // builder unchecked.
    return Preconditions.checkNotNull(
        module.provideRxErrorHandler(applicationProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(ClientModule module, Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProvideRxErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }

  /**
   * Builds a fresh handler on every call, since no provider caches the result along this path.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler(ClientModule instance, Application application, ResponseErrorListener listener) {
    return instance.provideRxErrorHandler(application, listener);
  }
}
