/*
 * Wires a ToBeCoordinatedFragment to its presenter through a chain of Dagger providers. A Builder
 * collects a ToBeCoordinatedModule and an AppComponent, build() checks that both are present, and
 * the constructor runs initialize. Initialize links app-wide services from the AppComponent,
 * through the model and the module's bindings, up to the presenter. inject then hands the fragment
 * to a members injector that draws on the presenter provider. Apart from the provider objects
 * themselves, nothing is constructed until that injection first asks for the presenter.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.ToBeCoordinatedModule;
import com.dalvotix.isp.di.module.ToBeCoordinatedModule_ProvideToBeCoordinatedModelFactory;
import com.dalvotix.isp.di.module.ToBeCoordinatedModule_ProvideToBeCoordinatedViewFactory;
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;
import com.dalvotix.isp.mvp.model.ToBeCoordinatedModel;
import com.dalvotix.isp.mvp.model.ToBeCoordinatedModel_Factory;
import com.dalvotix.isp.mvp.presenter.ToBeCoordinatedPresenter;
import com.dalvotix.isp.mvp.presenter.ToBeCoordinatedPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.ToBeCoordinatedFragment;
import com.dalvotix.isp.mvp.ui.fragment.ToBeCoordinatedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once in initialize and never reassigned, so all injections through one
 * component instance share the same providers and their caches.
 */
public final class DaggerToBeCoordinatedComponent implements ToBeCoordinatedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice, by the model factory and by the presenter factory, so both receive whatever
   * Application the AppComponent returns.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ToBeCoordinatedModel> toBeCoordinatedModelProvider;

  /**
   * This contract-typed model, produced by the module from the concrete ToBeCoordinatedModel, is
   * what the presenter receives, not toBeCoordinatedModelProvider itself.
   */
  private Provider<ToBeCoordinatedContract.Model> provideToBeCoordinatedModelProvider;

  private Provider<ToBeCoordinatedContract.View> provideToBeCoordinatedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ToBeCoordinatedPresenter> toBeCoordinatedPresenterProvider;

  private MembersInjector<ToBeCoordinatedFragment> toBeCoordinatedFragmentMembersInjector;

  /**
   * Only reachable from Builder.build(), which has already rejected missing inputs; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerToBeCoordinatedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, and both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider references it is given at creation. If a
   * provider were assigned after a factory that uses it, that factory would hold null and fail on
   * its first get(). DoubleCheck.provider runs the wrapped factory at most once per component and
   * caches the result, while the AppComponent adapters stay uncached.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Creates the model from the repository manager, Gson and Application; noOp means no member
    // injection is done on the model after it is constructed.
    this.toBeCoordinatedModelProvider =
        DoubleCheck.provider(
            ToBeCoordinatedModel_Factory.create(
                MembersInjectors.<ToBeCoordinatedModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideToBeCoordinatedModelProvider =
        DoubleCheck.provider(
            ToBeCoordinatedModule_ProvideToBeCoordinatedModelFactory.create(builder.toBeCoordinatedModule, toBeCoordinatedModelProvider));

    // Cached, so every request for the view returns the object the module produced the first time.
    this.provideToBeCoordinatedViewProvider =
        DoubleCheck.provider(ToBeCoordinatedModule_ProvideToBeCoordinatedViewFactory.create(builder.toBeCoordinatedModule));

    // These three services are consumed only by the presenter factory, so they only need to exist
    // before it, not before the model chain.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // First get() here creates the presenter. It pulls the contract model, whose first use builds
    // ToBeCoordinatedModel by calling repositoryManager(), gson() and Application() on the
    // AppComponent. It then pulls the view and the three remaining services. Later get() calls
    // return that same presenter.
    this.toBeCoordinatedPresenterProvider =
        DoubleCheck.provider(
            ToBeCoordinatedPresenter_Factory.create(
                MembersInjectors.<ToBeCoordinatedPresenter>noOp(),
                provideToBeCoordinatedModelProvider,
                provideToBeCoordinatedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.toBeCoordinatedFragmentMembersInjector = ToBeCoordinatedFragment_MembersInjector.create(toBeCoordinatedPresenterProvider);
  }

  @Override
  public void inject(ToBeCoordinatedFragment fragment) {
    // Injecting two fragments through the same component hands both of them the one cached
    // presenter.
    toBeCoordinatedFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter rejects null at once with a NullPointerException. build() reports an input that
   * was never set with an IllegalStateException naming its class, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private ToBeCoordinatedModule toBeCoordinatedModule;

    private AppComponent appComponent;

    private Builder() {}

    public ToBeCoordinatedComponent build() {
      if (toBeCoordinatedModule == null) {
        throw new IllegalStateException(ToBeCoordinatedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The same Builder can be built again; each new component has its own provider caches but
      // shares the module and AppComponent objects.
      return new DaggerToBeCoordinatedComponent(this);
    }

    public Builder toBeCoordinatedModule(ToBeCoordinatedModule toBeCoordinatedModule) {
      this.toBeCoordinatedModule = Preconditions.checkNotNull(toBeCoordinatedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching, so each get() calls the
   * AppComponent again.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here, at first use rather than at build time, with a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked pass-through, for gson().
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
   * Same pass-through for Application(); its result feeds both the model and the presenter.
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
   * Same pass-through for rxErrorHandler(), used only by the presenter factory.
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
   * Same pass-through for imageLoader(), used only by the presenter factory.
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
   * Same pass-through for appManager(), the last presenter dependency taken from the AppComponent.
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
