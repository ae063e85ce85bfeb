/*
 * Assembles the coordinator index screen's dependencies from a CoordinatorIndexModule and an
 * AppComponent. In initialize, the repository manager, Gson and Application feed a memoized
 * CoordinatorIndexModel. The module's factories turn that model into memoized contract Model and
 * View bindings, and those bindings, with the error handler, Application, image loader and app
 * manager, feed a memoized presenter. Shared app objects reach this chain through six nested
 * Provider adapters that query the AppComponent on each get(). inject(CoordinatorIndexActivity)
 * passes the activity to a members injector built over the presenter provider.
 */
package com.dalvotix.isp.di.component.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.index.CoordinatorIndexModule;
import com.dalvotix.isp.di.module.index.CoordinatorIndexModule_ProvideCoordinatorIndexModelFactory;
import com.dalvotix.isp.di.module.index.CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory;
import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;
import com.dalvotix.isp.mvp.model.index.CoordinatorIndexModel;
import com.dalvotix.isp.mvp.model.index.CoordinatorIndexModel_Factory;
import com.dalvotix.isp.mvp.presenter.index.CoordinatorIndexPresenter;
import com.dalvotix.isp.mvp.presenter.index.CoordinatorIndexPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.index.CoordinatorIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.CoordinatorIndexActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCoordinatorIndexComponent implements CoordinatorIndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Named with a capital A as it stands; this one provider feeds both the model factory and the
   * presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CoordinatorIndexModel> coordinatorIndexModelProvider;

  /**
   * Holds the module's contract-typed model. It is built from the concrete model provider above,
   * so the presenter depends on the contract interface, not the concrete class.
   */
  private Provider<CoordinatorIndexContract.Model> provideCoordinatorIndexModelProvider;

  private Provider<CoordinatorIndexContract.View> provideCoordinatorIndexViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CoordinatorIndexPresenter> coordinatorIndexPresenterProvider;

  private MembersInjector<CoordinatorIndexActivity> coordinatorIndexActivityMembersInjector;

  /**
   * Reached only from Builder.build(); the assert guards the builder reference, and initialize
   * reads the module and AppComponent, which build() has already checked are non-null.
   */
  private DaggerCoordinatorIndexComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: the bridges first, then the model, the module bindings
   * and the presenter. A factory created before its inputs are assigned would capture null instead
   * of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Wrapped so the model is created once, on the first get(), from the three AppComponent
    // bridges; later calls return that same instance for the life of this component.
    this.coordinatorIndexModelProvider =
        DoubleCheck.provider(
            CoordinatorIndexModel_Factory.create(
                MembersInjectors.<CoordinatorIndexModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Takes the module instance and the memoized model provider, so the module's model step runs
    // at most once per component and always receives the single model.
    this.provideCoordinatorIndexModelProvider =
        DoubleCheck.provider(
            CoordinatorIndexModule_ProvideCoordinatorIndexModelFactory.create(builder.coordinatorIndexModule, coordinatorIndexModelProvider));

    this.provideCoordinatorIndexViewProvider =
        DoubleCheck.provider(CoordinatorIndexModule_ProvideCoordinatorIndexViewFactory.create(builder.coordinatorIndexModule));

    // Not memoized, so every get() asks the AppComponent again; any sharing of the error handler,
    // image loader or app manager is decided there.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory receives the contract model and view, the error handler, Application,
    // image loader and app manager, in that order. DoubleCheck makes one presenter per component.
    this.coordinatorIndexPresenterProvider =
        DoubleCheck.provider(
            CoordinatorIndexPresenter_Factory.create(
                MembersInjectors.<CoordinatorIndexPresenter>noOp(),
                provideCoordinatorIndexModelProvider,
                provideCoordinatorIndexViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built over the presenter provider alone, so the presenter is the one dependency this
    // injector is given.
    this.coordinatorIndexActivityMembersInjector = CoordinatorIndexActivity_MembersInjector.create(coordinatorIndexPresenterProvider);
  }

  @Override
  public void inject(CoordinatorIndexActivity activity) {
    coordinatorIndexActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoordinatorIndexModule coordinatorIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module before a missing AppComponent. For example, an empty builder fails
     * on CoordinatorIndexModule with its canonical name plus " must be set", and the AppComponent
     * is never checked.
     */
    public CoordinatorIndexComponent build() {
      if (coordinatorIndexModule == null) {
        throw new IllegalStateException(CoordinatorIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoordinatorIndexComponent(this);
    }

    public Builder coordinatorIndexModule(CoordinatorIndexModule coordinatorIndexModule) {
      this.coordinatorIndexModule = Preconditions.checkNotNull(coordinatorIndexModule);
      return this;
    }

    /**
     * Fails fast with NullPointerException on null, and returns this so it can be chained with
     * coordinatorIndexModule(...) in either order.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider type the model factory expects; the
   * five adapters below repeat this shape for the other shared objects.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls through on every get() and turns a null result into a NullPointerException with this
      // message, before it can reach the model factory.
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
      // A null app manager from the AppComponent fails here when the presenter is first built.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
