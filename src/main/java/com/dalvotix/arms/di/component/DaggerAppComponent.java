/*
 * Dagger implementation of AppComponent that wires a provider for each exposed object and for each
 * dependency behind it. The Builder collects the three modules, and build checks them and passes
 * itself to the private constructor. initialize then creates the providers in dependency order.
 * All providers except the RequestInterceptor one are wrapped in DoubleCheck, so each object is
 * built on its first get and cached for the component's life. The exposed methods just call get on
 * the matching provider, which may trigger a chain of builds, for example Retrofit pulling the
 * client, which pulls the interceptor.
 */
package com.dalvotix.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.module.AppModule;
import com.dalvotix.arms.di.module.AppModule_ProvideApplicationFactory;
import com.dalvotix.arms.di.module.AppModule_ProvideGsonFactory;
import com.dalvotix.arms.di.module.AppModule_ProvideImageLoaderStrategyFactory;
import com.dalvotix.arms.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.dalvotix.arms.di.module.ClientModule;
import com.dalvotix.arms.di.module.ClientModule_ProvideClientFactory;
import com.dalvotix.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.dalvotix.arms.di.module.ClientModule_ProvideRxErrorHandlerFactory;
import com.dalvotix.arms.di.module.GlobalConfigModule;
import com.dalvotix.arms.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.dalvotix.arms.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.dalvotix.arms.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import com.dalvotix.arms.http.GlobalHttpHandler;
import com.dalvotix.arms.http.RequestInterceptor;
import com.dalvotix.arms.http.RequestInterceptor_Factory;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.AppManager_Factory;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.integration.RepositoryManager;
import com.dalvotix.arms.integration.RepositoryManager_Factory;
import com.dalvotix.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.arms.widget.imageloader.ImageLoader_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider is assigned once in initialize and not reassigned afterwards.
  private Provider<Application> provideApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each factory keeps the provider reference it receives. Creating a
    // factory before its dependency's provider is assigned would hand it a null provider.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.appManagerProvider =
        DoubleCheck.provider(AppManager_Factory.create(provideApplicationProvider));

    this.provideImageLoaderStrategyProvider =
        DoubleCheck.provider(AppModule_ProvideImageLoaderStrategyFactory.create(builder.appModule));

    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));

    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideResponseErrorListenerFactory.create(
                builder.globalConfigModule));

    // The error handler needs the Application and the ResponseErrorListener from
    // GlobalConfigModule, so it comes after both.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                builder.clientModule,
                provideApplicationProvider,
                provideResponseErrorListenerProvider));

    this.provideBaseUrlProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(builder.globalConfigModule));

    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(builder.globalConfigModule));

    // This provider is not wrapped in DoubleCheck, so each get builds a new RequestInterceptor.
    // Because the client provider caches its result, it asks only once.
    this.requestInterceptorProvider =
        RequestInterceptor_Factory.create(provideGlobalHttpHandlerProvider);

    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(builder.clientModule, requestInterceptorProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    // Retrofit needs the base URL, the client and Gson, so it is created after all three
    // providers.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule,
                provideBaseUrlProvider,
                provideClientProvider,
                provideGsonProvider));

    // The IRepositoryManager binding below wraps this same cached RepositoryManager, so
    // repositoryManager() always returns the one object.
    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider));

    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, repositoryManagerProvider));
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    // The first call may build the Application and the listener. Later calls return the cached
    // handler.
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    public AppComponent build() {
      // Checks run in field order, so a missing appModule is reported even when globalConfigModule
      // is also missing. Only ClientModule gets a default instance when unset.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException from Preconditions, not later
      // in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
