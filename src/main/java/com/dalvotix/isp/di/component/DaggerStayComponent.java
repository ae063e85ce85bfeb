/*
 * Supplies a StayFragment with its StayPresenter through a Dagger component that must be built
 * from a StayModule and an AppComponent. initialize() first adapts six AppComponent methods into
 * providers that call through on every get(). It then chains DoubleCheck-cached providers for the
 * concrete model, the module's contract model, the module's view and the presenter.
 * inject(fragment) hands the fragment to a members injector created from the presenter provider
 * alone.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.StayModule;
import com.dalvotix.isp.di.module.StayModule_ProvideStayModelFactory;
import com.dalvotix.isp.di.module.StayModule_ProvideStayViewFactory;
import com.dalvotix.isp.mvp.contract.StayContract;
import com.dalvotix.isp.mvp.model.StayModel;
import com.dalvotix.isp.mvp.model.StayModel_Factory;
import com.dalvotix.isp.mvp.presenter.StayPresenter;
import com.dalvotix.isp.mvp.presenter.StayPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.StayFragment;
import com.dalvotix.isp.mvp.ui.fragment.StayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor and Builder checks ensure stayModule and appComponent are non-null
 * before any provider is wired.
 */
public final class DaggerStayComponent implements StayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete StayModel provider. It is consumed by provideStayModelProvider, not by the presenter.
   */
  private Provider<StayModel> stayModelProvider;

  /**
   * The contract-typed model produced by the module from stayModelProvider and handed to the
   * presenter factory.
   */
  private Provider<StayContract.Model> provideStayModelProvider;

  private Provider<StayContract.View> provideStayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StayPresenter> stayPresenterProvider;

  /**
   * Set at the end of initialize(), after stayPresenterProvider exists.
   */
  private MembersInjector<StayFragment> stayFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both dependencies were verified.
   */
  private DaggerStayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the only construction path: set the module, set the AppComponent, then build().
   * Separate build() calls yield unrelated caches.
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

    // The first StayModel built is kept for the life of this component, together with the services
    // it received then. The noOp injector performs no extra member injection.
    this.stayModelProvider =
        DoubleCheck.provider(
            StayModel_Factory.create(
                MembersInjectors.<StayModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Caching the module's result gives one StayContract.Model per component, whatever the module
    // method does on repeated calls.
    this.provideStayModelProvider =
        DoubleCheck.provider(
            StayModule_ProvideStayModelFactory.create(builder.stayModule, stayModelProvider));

    // Built from the module alone; the first view returned is reused.
    this.provideStayViewProvider =
        DoubleCheck.provider(StayModule_ProvideStayViewFactory.create(builder.stayModule));

    // Uncached, like the next two adapters: each presenter-side get() asks the AppComponent again.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model, the view, the error handler, the Application, the
    // image loader and the app manager. DoubleCheck makes it a single instance per component.
    this.stayPresenterProvider =
        DoubleCheck.provider(
            StayPresenter_Factory.create(
                MembersInjectors.<StayPresenter>noOp(),
                provideStayModelProvider,
                provideStayViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.stayFragmentMembersInjector = StayFragment_MembersInjector.create(stayPresenterProvider);
  }

  @Override
  public void inject(StayFragment fragment) {
    stayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs until build(); the private constructor limits creation to
   * builder().
   */
  public static final class Builder {
    private StayModule stayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates stayModule before appComponent, so missing both reports StayModule. Example
     * message: "com.dalvotix.isp.di.module.StayModule must be set".
     */
    public StayComponent build() {
      if (stayModule == null) {
        throw new IllegalStateException(StayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStayComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException; a repeated call replaces the previous
     * module.
     */
    public Builder stayModule(StayModule stayModule) {
      this.stayModule = Preconditions.checkNotNull(stayModule);
      return this;
    }

    /**
     * Applies the same null check and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. Nothing is cached; every get() calls the
   * AppComponent.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws a NullPointerException with this message, so StayModel_Factory never
      // receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.gson() and rejects null.
   */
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

  /**
   * One Application provider instance serves both the model and presenter factories.
   */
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

  /**
   * Provides the presenter's RxErrorHandler, fetched anew per get().
   */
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

  /**
   * Provides the presenter's ImageLoader under the same null rule.
   */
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

  /**
   * Supplies AppManager, which only the presenter factory uses.
   */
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
