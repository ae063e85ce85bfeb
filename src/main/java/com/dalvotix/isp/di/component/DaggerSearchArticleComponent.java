/*
 * Wires the splash screen's objects for Dagger. A Builder takes a SearchArticleModule and an
 * AppComponent, and build() creates the component, whose initialize() links providers from
 * app-wide services up to a SearchArticlePresenter. App-level objects (repository manager, Gson,
 * Application, error handler, image loader, app manager) come through small adapter classes that
 * ask the AppComponent on every get() and reject null. The model, contract model, view and
 * presenter are wrapped in DoubleCheck, so each component instance creates them once and reuses
 * them. inject() then passes a SearchArticleActivity to a members injector built from the
 * presenter provider.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.SearchArticleModule;
import com.dalvotix.isp.di.module.SearchArticleModule_ProvideSearchArticleModelFactory;
import com.dalvotix.isp.di.module.SearchArticleModule_ProvideSearchArticleViewFactory;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;
import com.dalvotix.isp.mvp.model.SearchArticleModel;
import com.dalvotix.isp.mvp.model.SearchArticleModel_Factory;
import com.dalvotix.isp.mvp.presenter.SearchArticlePresenter;
import com.dalvotix.isp.mvp.presenter.SearchArticlePresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.SearchArticleActivity;
import com.dalvotix.isp.mvp.ui.activity.SearchArticleActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances exist only through Builder.build(), so both the module and the AppComponent are always
 * set when initialize() runs.
 */
public final class DaggerSearchArticleComponent implements SearchArticleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider. It feeds provideSearchArticleModelProvider, not the presenter
   * directly.
   */
  private Provider<SearchArticleModel> searchArticleModelProvider;

  /**
   * Contract-typed model that the presenter receives; the module's factory derives it from
   * searchArticleModelProvider.
   */
  private Provider<SearchArticleContract.Model> provideSearchArticleModelProvider;

  private Provider<SearchArticleContract.View> provideSearchArticleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchArticlePresenter> searchArticlePresenterProvider;

  /**
   * Assigned last in initialize() because it needs the finished presenter provider.
   */
  private MembersInjector<SearchArticleActivity> searchArticleActivityMembersInjector;

  /**
   * Private, so the only caller is Builder.build(), which has already checked both dependencies.
   */
  private DaggerSearchArticleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain searchArticleModule(...) and appComponent(...) and then build(). Each build()
   * makes a new component with its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck keeps the first result, so the model, along with the repository manager, Gson
    // and Application it was built with, stays fixed for this component. The noOp injector adds no
    // field injection after construction.
    this.searchArticleModelProvider =
        DoubleCheck.provider(
            SearchArticleModel_Factory.create(
                MembersInjectors.<SearchArticleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module decides how a SearchArticleModel becomes a SearchArticleContract.Model. Caching
    // this result too keeps one contract model per component, even if the module method would
    // build a new one on each call.
    this.provideSearchArticleModelProvider =
        DoubleCheck.provider(
            SearchArticleModule_ProvideSearchArticleModelFactory.create(
                builder.searchArticleModule, searchArticleModelProvider));

    // The view depends only on the module; DoubleCheck keeps the first view it returns.
    this.provideSearchArticleViewProvider =
        DoubleCheck.provider(SearchArticleModule_ProvideSearchArticleViewFactory.create(builder.searchArticleModule));

    // This adapter and the next two are not cached here. Each get() asks the AppComponent again,
    // so any reuse depends on the AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter draws on six providers and is cached, so every request within this component
    // gets the same presenter. Two separately built components produce two presenters.
    this.searchArticlePresenterProvider =
        DoubleCheck.provider(
            SearchArticlePresenter_Factory.create(
                MembersInjectors.<SearchArticlePresenter>noOp(),
                provideSearchArticleModelProvider,
                provideSearchArticleViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.searchArticleActivityMembersInjector =
        SearchArticleActivity_MembersInjector.create(searchArticlePresenterProvider);
  }

  @Override
  public void inject(SearchArticleActivity activity) {
    searchArticleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. Its constructor is private, so a Builder is obtained
   * only through builder().
   */
  public static final class Builder {
    private SearchArticleModule searchArticleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the error names the
     * module. The message is the canonical class name plus " must be set", for example
     * "com.dalvotix.isp.di.module.SearchArticleModule must be set".
     */
    public SearchArticleComponent build() {
      if (searchArticleModule == null) {
        throw new IllegalStateException(SearchArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchArticleComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once, so build() sees null only
     * if this setter was never called. A second call replaces the earlier module.
     */
    public Builder searchArticleModule(SearchArticleModule searchArticleModule) {
      this.searchArticleModule = Preconditions.checkNotNull(searchArticleModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter and returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One of six adapters that expose an AppComponent method as a Provider. It keeps no cache and
   * calls repositoryManager() on each get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with a NullPointerException carrying this message,
      // instead of reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.gson(). As with every adapter here, a null result throws
   * rather than being returned.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_gson implements Provider<Gson> {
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

  /**
   * The same Application provider feeds both the model factory and the presenter factory.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_Application implements Provider<Application> {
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

  /**
   * Supplies the presenter's RxErrorHandler, looked up again on each get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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

  /**
   * Supplies the presenter's ImageLoader, with the same null check as the other adapters.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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

  /**
   * AppManager is used only by the presenter factory in initialize().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
