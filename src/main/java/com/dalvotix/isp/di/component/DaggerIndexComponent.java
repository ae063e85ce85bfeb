/*
 * Builds the object graph that injects an IndexActivity with its presenter, from an IndexModule
 * and a parent AppComponent. The Builder enforces that both are set, and the private constructor
 * calls initialize once to link providers in dependency order. IndexModel receives the parent's
 * repository manager, Gson and Application. IndexModule turns it into the contract model and also
 * provides the view, and IndexPresenter joins these with four parent services. Model, view and
 * presenter are cached for the component's lifetime, while parent values are requested again each
 * time they are needed.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.IndexModule;
import com.dalvotix.isp.di.module.IndexModule_ProvideIndexModelFactory;
import com.dalvotix.isp.di.module.IndexModule_ProvideIndexViewFactory;
import com.dalvotix.isp.mvp.contract.IndexContract;
import com.dalvotix.isp.mvp.model.IndexModel;
import com.dalvotix.isp.mvp.model.IndexModel_Factory;
import com.dalvotix.isp.mvp.presenter.IndexPresenter;
import com.dalvotix.isp.mvp.presenter.IndexPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIndexComponent implements IndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson from the parent, consumed only by the IndexModel factory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both depend on the parent's
   * Application accessor.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The cached concrete IndexModel, reached by the presenter only through the contract-typed
   * provider.
   */
  private Provider<IndexModel> indexModelProvider;

  private Provider<IndexContract.Model> provideIndexModelProvider;

  /**
   * The module's view, cached after the first request.
   */
  private Provider<IndexContract.View> provideIndexViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so all injections through this component share one IndexPresenter.
   */
  private Provider<IndexPresenter> indexPresenterProvider;

  private MembersInjector<IndexActivity> indexActivityMembersInjector;

  private DaggerIndexComponent(Builder builder) {
    // build() is the sole caller and passes a non-null builder, so this never fails.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned once, and before any factory that takes it. Factories store the
   * references they receive at creation, so swapping the order would leave them holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Parent services are wired in as providers, not values. The parent's accessors are first
    // called when this model is first created.
    this.indexModelProvider =
        DoubleCheck.provider(
            IndexModel_Factory.create(
                MembersInjectors.<IndexModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The model method of IndexModule runs at most once per component, on the first request for
    // the contract model.
    this.provideIndexModelProvider =
        DoubleCheck.provider(
            IndexModule_ProvideIndexModelFactory.create(
                builder.indexModule, indexModelProvider));

    this.provideIndexViewProvider =
        DoubleCheck.provider(IndexModule_ProvideIndexViewFactory.create(builder.indexModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get here builds the presenter and, through it, the contract model, IndexModel and
    // view. A null from any parent accessor then surfaces as a NullPointerException.
    this.indexPresenterProvider =
        DoubleCheck.provider(
            IndexPresenter_Factory.create(
                MembersInjectors.<IndexPresenter>noOp(),
                provideIndexModelProvider,
                provideIndexViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Keeps the presenter provider only. The activity's fields are filled when inject runs.
    this.indexActivityMembersInjector =
        IndexActivity_MembersInjector.create(indexPresenterProvider);
  }

  /**
   * Every activity passed here draws from this component's single cached presenter provider.
   */
  @Override
  public void inject(IndexActivity activity) {
    indexActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with NullPointerException, and the last value given to a setter is
   * the one used.
   */
  public static final class Builder {
    private IndexModule indexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names IndexModule. Two
     * build calls give two components with separate cached graphs.
     */
    public IndexComponent build() {
      if (indexModule == null) {
        throw new IllegalStateException(IndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexComponent(this);
    }

    public Builder indexModule(IndexModule indexModule) {
      this.indexModule = Preconditions.checkNotNull(indexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Calls the parent's repositoryManager() on every get and caches nothing.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the parent becomes a NullPointerException with this message when the value is
      // requested.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson, repeated on each request.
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
   * Serves the parent's Application to both the model and the presenter, asking the parent on
   * every get.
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
   * Supplies the error handler to the presenter factory only.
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
   * Supplies the image loader to the presenter factory only.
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
   * Supplies the app manager to the presenter factory only.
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
