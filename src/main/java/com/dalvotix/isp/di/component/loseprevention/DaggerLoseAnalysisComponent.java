/*
 * Supplies LoseAnalysisFragment with its presenter and that presenter's collaborators. A Builder
 * gathers a LoseAnalysisModule and an AppComponent, and build() throws if either is absent.
 * initialize() connects AppComponent-backed providers to a cached model, then the module's model
 * and view bindings, then a cached presenter. inject() gives the fragment to a members injector
 * bound to that presenter provider. Providers wrapped in DoubleCheck return the same object for
 * the life of one component, while the AppComponent adapters delegate on every get().
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.LoseAnalysisModule;
import com.dalvotix.isp.di.module.loseprevention.LoseAnalysisModule_ProvideLoseAnalysisModelFactory;
import com.dalvotix.isp.di.module.loseprevention.LoseAnalysisModule_ProvideLoseAnalysisViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseAnalysisModel;
import com.dalvotix.isp.mvp.model.loseprevention.LoseAnalysisModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseAnalysisPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseAnalysisPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseAnalysisFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseAnalysisFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoseAnalysisComponent implements LoseAnalysisComponent {
  /**
   * No caching here; each get() goes to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached model, created on first get() from the repository manager, Gson and Application
   * providers.
   */
  private Provider<LoseAnalysisModel> loseAnalysisModelProvider;

  /**
   * Module binding that exposes the concrete model as the contract Model type; cached, so the
   * module method runs at most once.
   */
  private Provider<LoseAnalysisContract.Model> provideLoseAnalysisModelProvider;

  /**
   * Cached view binding that depends only on the module.
   */
  private Provider<LoseAnalysisContract.View> provideLoseAnalysisViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; two fragments injected by one component would share this single presenter.
   */
  private Provider<LoseAnalysisPresenter> loseAnalysisPresenterProvider;

  private MembersInjector<LoseAnalysisFragment> loseAnalysisFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after validating both inputs; the assert matters only with
   * JVM assertions on.
   */
  private DaggerLoseAnalysisComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * New Builder with nothing set; build() fails unless both setters were called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each factory is given the field's current
    // value; reordering could pass null into a factory.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp members injector: the model gets no field injection beyond its constructor providers.
    this.loseAnalysisModelProvider =
        DoubleCheck.provider(
            LoseAnalysisModel_Factory.create(
                MembersInjectors.<LoseAnalysisModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the concrete model provider assigned above through the module's provide method.
    this.provideLoseAnalysisModelProvider =
        DoubleCheck.provider(
            LoseAnalysisModule_ProvideLoseAnalysisModelFactory.create(builder.loseAnalysisModule, loseAnalysisModelProvider));

    this.provideLoseAnalysisViewProvider =
        DoubleCheck.provider(LoseAnalysisModule_ProvideLoseAnalysisViewFactory.create(builder.loseAnalysisModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers feed the presenter, in the order model, view, error handler, Application,
    // image loader and app manager; each must be assigned before this line.
    this.loseAnalysisPresenterProvider =
        DoubleCheck.provider(
            LoseAnalysisPresenter_Factory.create(
                MembersInjectors.<LoseAnalysisPresenter>noOp(),
                provideLoseAnalysisModelProvider,
                provideLoseAnalysisViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last, because it captures the presenter provider.
    this.loseAnalysisFragmentMembersInjector = LoseAnalysisFragment_MembersInjector.create(loseAnalysisPresenterProvider);
  }

  @Override
  public void inject(LoseAnalysisFragment fragment) {
    // Fills the fragment's injected members from the cached presenter provider.
    loseAnalysisFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LoseAnalysisModule loseAnalysisModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the AppComponent, which decides which name appears in the
     * message when both are missing.
     */
    public LoseAnalysisComponent build() {
      if (loseAnalysisModule == null) {
        throw new IllegalStateException(LoseAnalysisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoseAnalysisComponent(this);
    }

    /**
     * A null argument throws a NullPointerException right away; the last value set wins.
     */
    public Builder loseAnalysisModule(LoseAnalysisModule loseAnalysisModule) {
      this.loseAnalysisModule = Preconditions.checkNotNull(loseAnalysisModule);
      return this;
    }

    /**
     * Same null check; setter order is free.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapter over AppComponent.repositoryManager(); get() delegates each time and throws a
   * NullPointerException with the given message if the result is null.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for gson().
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
   * Same adapter for Application().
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
   * Same adapter for rxErrorHandler().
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
   * Same adapter for imageLoader().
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
   * Same adapter for appManager(); nothing is cached here.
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
