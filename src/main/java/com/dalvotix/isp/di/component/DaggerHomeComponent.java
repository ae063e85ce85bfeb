/*
 * Builds the object graph that injects a HomeFragment with its presenter, from a HomeModule and a
 * parent AppComponent. The Builder checks that both are present, and the private constructor runs
 * initialize once to link the providers in dependency order. HomeModel is made from the parent's
 * repository manager, Gson and Application. HomeModule turns it into the contract model and also
 * provides the view, and HomePresenter combines these with four more parent services. Model, view
 * and presenter are cached per component instance, while parent values are requested anew on each
 * get.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.HomeModule;
import com.dalvotix.isp.di.module.HomeModule_ProvideHomeModelFactory;
import com.dalvotix.isp.di.module.HomeModule_ProvideHomeViewFactory;
import com.dalvotix.isp.mvp.contract.HomeContract;
import com.dalvotix.isp.mvp.model.HomeModel;
import com.dalvotix.isp.mvp.model.HomeModel_Factory;
import com.dalvotix.isp.mvp.presenter.HomePresenter;
import com.dalvotix.isp.mvp.presenter.HomePresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.HomeFragment;
import com.dalvotix.isp.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Parent-backed Gson provider, read only when HomeModel is constructed.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Application feeds both HomeModel and HomePresenter through this single provider.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The cached concrete HomeModel. The presenter receives it only through the contract-typed
   * provider.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> provideHomeModelProvider;

  /**
   * Module-made view, cached so the presenter and any later request get the same object.
   */
  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, because the factory is wrapped in DoubleCheck.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    // Always true here, since build() alone calls this constructor and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run in dependency order. Each factory captures the provider references handed
   * to it right then, so a factory placed above its inputs' assignments would receive null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes this construct HomeModel once, on its first get, and return that instance
    // afterwards. The noOp injector adds no member injection after construction.
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModel_Factory.create(
                MembersInjectors.<HomeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Built from the module and the cached model provider. HomeModule's model method runs at most
    // once for this component.
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(
                builder.homeModule, homeModelProvider));

    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Resolving this provider builds the whole chain. For example, the first inject triggers
    // HomePresenter, which in turn builds the contract model, HomeModel and the view.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                MembersInjectors.<HomePresenter>noOp(),
                provideHomeModelProvider,
                provideHomeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Keeps only the presenter provider. Fields on a fragment are written when inject is called
    // with it.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider);
  }

  /**
   * Each fragment passed here draws from the same cached presenter provider of this component.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter throws NullPointerException at once for null, and a repeated call replaces the
   * prior value.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so a builder with nothing set reports the module. Calling build
     * twice produces two components whose cached models and presenters are distinct.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Asks the parent component for the repository manager on every get. Nothing is cached in this
   * adapter.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the parent becomes a NullPointerException with this message when the value is
      // requested.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson, repeated on each get.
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
   * Delegates to the parent's Application() on every get, for both the model and the presenter.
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
   * Feeds the error handler to the presenter factory only.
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
   * Feeds the image loader to the presenter factory only.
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
   * Feeds the app manager to the presenter factory only.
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
