/*
 * Dagger component that creates an AppPlatformPresenter with its model, view and app-wide services
 * and injects it into an AppPlatformFragment. The Builder takes an AppPlatformModule and an
 * AppComponent, and build() fails fast if either is absent. initialize then chains the providers
 * so that each factory receives providers that are already built. Services come live from the
 * AppComponent through small adapter classes, while the model, the module bindings and the
 * presenter are cached by DoubleCheck for the life of the component instance.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.AppPlatformModule;
import com.dalvotix.isp.di.module.AppPlatformModule_ProvideAppPlatformModelFactory;
import com.dalvotix.isp.di.module.AppPlatformModule_ProvideAppPlatformViewFactory;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;
import com.dalvotix.isp.mvp.model.AppPlatformModel;
import com.dalvotix.isp.mvp.model.AppPlatformModel_Factory;
import com.dalvotix.isp.mvp.presenter.AppPlatformPresenter;
import com.dalvotix.isp.mvp.presenter.AppPlatformPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment;
import com.dalvotix.isp.mvp.ui.fragment.AppPlatformFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppPlatformComponent implements AppPlatformComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider; the module's model factory turns it into the
   * AppPlatformContract.Model binding held in provideAppPlatformModelProvider.
   */
  private Provider<AppPlatformModel> appPlatformModelProvider;

  private Provider<AppPlatformContract.Model> provideAppPlatformModelProvider;

  private Provider<AppPlatformContract.View> provideAppPlatformViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AppPlatformPresenter> appPlatformPresenterProvider;

  /**
   * Created at the end of initialize; inject relies on it being non-null.
   */
  private MembersInjector<AppPlatformFragment> appPlatformFragmentMembersInjector;

  private DaggerAppPlatformComponent(Builder builder) {
    // Has an effect only with assertions on; build() already guarantees a complete builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields are filled in dependency order because each create call copies the provider
    // references it is given; using a field before it is assigned would pass null into a factory.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Cached with DoubleCheck, so the model is built on first request and then shared; a no-op
    // members injector leaves it with only its constructor arguments.
    this.appPlatformModelProvider =
        DoubleCheck.provider(
            AppPlatformModel_Factory.create(
                MembersInjectors.<AppPlatformModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the module instance and the cached concrete model to the module's factory; the result
    // is itself cached, so the module method runs at most once per component.
    this.provideAppPlatformModelProvider =
        DoubleCheck.provider(
            AppPlatformModule_ProvideAppPlatformModelFactory.create(builder.appPlatformModule, appPlatformModelProvider));

    // The view binding needs nothing but the module.
    this.provideAppPlatformViewProvider =
        DoubleCheck.provider(AppPlatformModule_ProvideAppPlatformViewFactory.create(builder.appPlatformModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter dependencies in factory order are model, view, error handler, application, image
    // loader and app manager; DoubleCheck means every inject on this component reuses one
    // presenter.
    this.appPlatformPresenterProvider =
        DoubleCheck.provider(
            AppPlatformPresenter_Factory.create(
                MembersInjectors.<AppPlatformPresenter>noOp(),
                provideAppPlatformModelProvider,
                provideAppPlatformViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.appPlatformFragmentMembersInjector = AppPlatformFragment_MembersInjector.create(appPlatformPresenterProvider);
  }

  @Override
  public void inject(AppPlatformFragment fragment) {
    // Delegates to the members injector; the first injection triggers the lazy construction of
    // presenter, model and view.
    appPlatformFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppPlatformModule appPlatformModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the error names AppPlatformModule.
     */
    public AppPlatformComponent build() {
      if (appPlatformModule == null) {
        throw new IllegalStateException(AppPlatformModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppPlatformComponent(this);
    }

    public Builder appPlatformModule(AppPlatformModule appPlatformModule) {
      // checkNotNull rejects null with NullPointerException at this call, not at build().
      this.appPlatformModule = Preconditions.checkNotNull(appPlatformModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapter exposing AppComponent.repositoryManager() as a Provider; it holds the component and
   * caches nothing.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls the component again, and a null result throws NullPointerException
      // carrying the message below; the five adapters that follow behave the same way for their
      // own method.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
