/*
 * Dagger factory whose get obtains a RequestInterceptor from its provider, passes it to
 * ClientModule.provideClient and rejects a null OkHttpClient. The static proxy takes a ready
 * interceptor and calls the module without that check.
 */
package com.dalvotix.arms.di.module;

import com.dalvotix.arms.http.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link ClientModule#provideClient}.
 */
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<RequestInterceptor> interceptProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<RequestInterceptor> interceptProvider) {
    assert module != null;
    this.module = module;
    assert interceptProvider != null;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is unscoped, so every uncached get here builds a new
    // RequestInterceptor along with a new client. The component caches this factory's result, so
    // in practice it runs once.
    return Preconditions.checkNotNull(
        module.provideClient(interceptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ClientModule module, Provider<RequestInterceptor> interceptProvider) {
    return new ClientModule_ProvideClientFactory(module, interceptProvider);
  }

  public static OkHttpClient proxyProvideClient(ClientModule instance, RequestInterceptor intercept) {
    return instance.provideClient(intercept);
  }
}
