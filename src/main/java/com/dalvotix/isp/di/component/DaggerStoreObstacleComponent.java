/*
 * Assembles the objects behind a StoreObstacleFragment. The Builder demands a StoreObstacleModule
 * and an AppComponent. initialize() exposes six AppComponent services through pass-through adapter
 * providers, then builds a cached chain: StoreObstacleModel, the module's
 * StoreObstacleContract.Model, the module's view and the StoreObstaclePresenter that consumes
 * them. inject(fragment) forwards to a members injector whose only input is that presenter
 * provider, so the presenter's whole chain comes from this component.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.StoreObstacleModule;
import com.dalvotix.isp.di.module.StoreObstacleModule_ProvideStoreObstacleModelFactory;
import com.dalvotix.isp.di.module.StoreObstacleModule_ProvideStoreObstacleViewFactory;
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;
import com.dalvotix.isp.mvp.model.StoreObstacleModel;
import com.dalvotix.isp.mvp.model.StoreObstacleModel_Factory;
import com.dalvotix.isp.mvp.presenter.StoreObstaclePresenter;
import com.dalvotix.isp.mvp.presenter.StoreObstaclePresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.StoreObstacleFragment;
import com.dalvotix.isp.mvp.ui.fragment.StoreObstacleFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only Builder.build() creates instances, and it does so after confirming both dependencies are
 * present.
 */
public final class DaggerStoreObstacleComponent implements StoreObstacleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider, wired into the module's contract-model factory rather than into the
   * presenter.
   */
  private Provider<StoreObstacleModel> storeObstacleModelProvider;

  /**
   * What the presenter factory actually receives as its model: the module's
   * StoreObstacleContract.Model built from storeObstacleModelProvider.
   */
  private Provider<StoreObstacleContract.Model> provideStoreObstacleModelProvider;

  private Provider<StoreObstacleContract.View> provideStoreObstacleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so all gets within one component share a single StoreObstaclePresenter.
   */
  private Provider<StoreObstaclePresenter> storeObstaclePresenterProvider;

  /**
   * Created from the presenter provider, so it has to be the last assignment in initialize().
   */
  private MembersInjector<StoreObstacleFragment> storeObstacleFragmentMembersInjector;

  /**
   * Runs after build() has verified that storeObstacleModule and appComponent are set.
   */
  private DaggerStoreObstacleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: builder().storeObstacleModule(m).appComponent(c).build(). Each such build() yields a
   * component whose cached objects are not shared with any other.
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

    // DoubleCheck keeps the first StoreObstacleModel, which also fixes the repository manager,
    // Gson and Application passed to it for this component. noOp means the model gets no member
    // injection afterwards.
    this.storeObstacleModelProvider =
        DoubleCheck.provider(
            StoreObstacleModel_Factory.create(
                MembersInjectors.<StoreObstacleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Lets the module turn the model into the contract type. The cache keeps that result at one
    // instance per component even if the module method would create new objects.
    this.provideStoreObstacleModelProvider =
        DoubleCheck.provider(
            StoreObstacleModule_ProvideStoreObstacleModelFactory.create(builder.storeObstacleModule, storeObstacleModelProvider));

    // Uses only the module; DoubleCheck retains the first view.
    this.provideStoreObstacleViewProvider =
        DoubleCheck.provider(StoreObstacleModule_ProvideStoreObstacleViewFactory.create(builder.storeObstacleModule));

    // This adapter and the two after it are not cached, so each get() re-queries the AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Feeds the presenter six providers and caches the result. Two components built separately
    // still yield two different presenters.
    this.storeObstaclePresenterProvider =
        DoubleCheck.provider(
            StoreObstaclePresenter_Factory.create(
                MembersInjectors.<StoreObstaclePresenter>noOp(),
                provideStoreObstacleModelProvider,
                provideStoreObstacleViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.storeObstacleFragmentMembersInjector = StoreObstacleFragment_MembersInjector.create(storeObstaclePresenterProvider);
  }

  @Override
  public void inject(StoreObstacleFragment fragment) {
    storeObstacleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the module and the AppComponent. Its constructor is private, so instances come only
   * from builder().
   */
  public static final class Builder {
    private StoreObstacleModule storeObstacleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with neither set, the error names StoreObstacleModule. The
     * message is the canonical class name plus " must be set".
     */
    public StoreObstacleComponent build() {
      if (storeObstacleModule == null) {
        throw new IllegalStateException(StoreObstacleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreObstacleComponent(this);
    }

    /**
     * Throws a NullPointerException right away on null. Calling it a second time keeps only the
     * latest module.
     */
    public Builder storeObstacleModule(StoreObstacleModule storeObstacleModule) {
      this.storeObstacleModule = Preconditions.checkNotNull(storeObstacleModule);
      return this;
    }

    /**
     * Same immediate null rejection; returns this to allow chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider. It has no cache and calls through on
   * each get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here with a NullPointerException and this message, before it can reach
      // StoreObstacleModel_Factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() per get(); null throws.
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
   * This Application provider is shared by the model and presenter factories.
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
   * Gives the presenter its RxErrorHandler, asked for again on each get().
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
   * Gives the presenter its ImageLoader, with the same null check.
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
   * Needed only by the presenter factory, which is the sole user of AppManager here.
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
