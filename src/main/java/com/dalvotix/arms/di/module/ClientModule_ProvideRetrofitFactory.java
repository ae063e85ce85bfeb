/*
 * Dagger factory for the Retrofit instance. Each get pulls the base URL, the OkHttpClient and Gson
 * from their providers, in that order, hands them to ClientModule.provideRetrofit and rejects a
 * null result. The static proxy accepts the three values directly and skips the null check.
 */
package com.dalvotix.arms.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link ClientModule#provideRetrofit}.
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three provider calls run before the module method, so the first get may trigger building
    // the client, and through it the interceptor. Any failure in those builds surfaces here,
    // before Retrofit is built.
    return Preconditions.checkNotNull(
        module.provideRetrofit(httpUrlProvider.get(), clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ClientModule module, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, httpUrlProvider, clientProvider, gsonProvider);
  }

  /**
   * Because the caller supplies every argument here, no provider or scope is involved, and each
   * call builds a separate Retrofit.
   */
  public static Retrofit proxyProvideRetrofit(ClientModule instance, HttpUrl httpUrl, OkHttpClient client, Gson gson) {
    return instance.provideRetrofit(httpUrl, client, gson);
  }
}
