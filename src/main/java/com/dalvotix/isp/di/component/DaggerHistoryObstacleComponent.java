/*
 * Builds the object graph that injects a HistoryObstacleFragment with its presenter, from a
 * HistoryObstacleModule and a parent AppComponent. The Builder requires both inputs, and the
 * private constructor calls initialize once to link providers in dependency order. Three parent
 * services (repository manager, Gson, Application) feed HistoryObstacleModel. The module turns
 * that model into the contract model and also supplies the view, and both feed
 * HistoryObstaclePresenter along with four parent services. Model, view and presenter are cached
 * per component, while parent values are fetched again on every request.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.HistoryObstacleModule;
import com.dalvotix.isp.di.module.HistoryObstacleModule_ProvideHistoryObstacleModelFactory;
import com.dalvotix.isp.di.module.HistoryObstacleModule_ProvideHistoryObstacleViewFactory;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;
import com.dalvotix.isp.mvp.model.HistoryObstacleModel;
import com.dalvotix.isp.mvp.model.HistoryObstacleModel_Factory;
import com.dalvotix.isp.mvp.presenter.HistoryObstaclePresenter;
import com.dalvotix.isp.mvp.presenter.HistoryObstaclePresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.HistoryObstacleFragment;
import com.dalvotix.isp.mvp.ui.fragment.HistoryObstacleFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHistoryObstacleComponent implements HistoryObstacleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies Gson from the parent component, used only as a constructor input of
   * HistoryObstacleModel.
   */
  private Provider<Gson> gsonProvider;

  /**
   * One Application provider serves two consumers, the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The cached concrete model. It is reached only through the contract-typed provider below.
   */
  private Provider<HistoryObstacleModel> historyObstacleModelProvider;

  /**
   * Wraps the module's model method around the cached concrete model, so one contract model exists
   * per component.
   */
  private Provider<HistoryObstacleContract.Model> provideHistoryObstacleModelProvider;

  private Provider<HistoryObstacleContract.View> provideHistoryObstacleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so each fragment injected by this component shares one presenter.
   */
  private Provider<HistoryObstaclePresenter> historyObstaclePresenterProvider;

  private MembersInjector<HistoryObstacleFragment> historyObstacleFragmentMembersInjector;

  private DaggerHistoryObstacleComponent(Builder builder) {
    // Holds on every path, because build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is set here exactly once, and each line must follow the lines that assign its
   * inputs. A factory keeps the provider references it is given, so reading a field before its
   * assignment would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The three parent-backed providers are passed unresolved. The parent's repositoryManager(),
    // gson() and Application() are first called only when this model is first built.
    this.historyObstacleModelProvider =
        DoubleCheck.provider(
            HistoryObstacleModel_Factory.create(
                MembersInjectors.<HistoryObstacleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module and the cached model provider go in together. The module method runs at most once
    // per component because of DoubleCheck.
    this.provideHistoryObstacleModelProvider =
        DoubleCheck.provider(
            HistoryObstacleModule_ProvideHistoryObstacleModelFactory.create(builder.historyObstacleModule, historyObstacleModelProvider));

    // The view comes only from the module, so it is whatever the module was given, cached after
    // the first call.
    this.provideHistoryObstacleViewProvider =
        DoubleCheck.provider(HistoryObstacleModule_ProvideHistoryObstacleViewFactory.create(builder.historyObstacleModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Building the presenter pulls, in turn, the contract model, view, error handler, Application,
    // image loader and app manager. A null from any parent accessor surfaces here as a
    // NullPointerException.
    this.historyObstaclePresenterProvider =
        DoubleCheck.provider(
            HistoryObstaclePresenter_Factory.create(
                MembersInjectors.<HistoryObstaclePresenter>noOp(),
                provideHistoryObstacleModelProvider,
                provideHistoryObstacleViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the presenter provider. The fragment's fields are set only when inject
    // runs.
    this.historyObstacleFragmentMembersInjector = HistoryObstacleFragment_MembersInjector.create(historyObstaclePresenterProvider);
  }

  /**
   * Several fragments, or the same fragment twice, all receive the presenter cached by this
   * component.
   */
  @Override
  public void inject(HistoryObstacleFragment fragment) {
    historyObstacleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters fail fast on null with a NullPointerException, and a later call to the same setter
   * overwrites the earlier value.
   */
  public static final class Builder {
    private HistoryObstacleModule historyObstacleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent, so with neither set the message
     * names the module. Each build returns an independent component with its own cached graph.
     */
    public HistoryObstacleComponent build() {
      if (historyObstacleModule == null) {
        throw new IllegalStateException(HistoryObstacleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryObstacleComponent(this);
    }

    public Builder historyObstacleModule(HistoryObstacleModule historyObstacleModule) {
      this.historyObstacleModule = Preconditions.checkNotNull(historyObstacleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the parent's repositoryManager() on every get and keeps no value of its own.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the parent into a NullPointerException carrying this message, raised
      // when the value is requested.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Gson: the stored component is asked again on each get.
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
   * The parent's Application accessor, asked on each get, shared here by the model and the
   * presenter.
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
   * Supplies the error handler only to the presenter factory.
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
   * Supplies the image loader only to the presenter factory.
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
   * Supplies the app manager only to the presenter factory.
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
