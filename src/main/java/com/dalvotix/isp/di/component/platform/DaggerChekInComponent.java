/*
 * Builds the dependency graph for ChekInActivity and injects it. The Builder collects a
 * ChekInModule and an AppComponent, both required, and the private constructor runs initialize
 * once to wire every provider. Shared services (repository manager, Gson, Application, error
 * handler, image loader, app manager) are read from the AppComponent through the adapter classes
 * at the end of the file. The concrete model, the contract model and view, and the presenter are
 * wrapped in DoubleCheck. Each is therefore created at most once per component instance and reused
 * by later inject calls.
 */
package com.dalvotix.isp.di.component.platform;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.platform.ChekInModule;
import com.dalvotix.isp.di.module.platform.ChekInModule_ProvideChekInModelFactory;
import com.dalvotix.isp.di.module.platform.ChekInModule_ProvideChekInViewFactory;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;
import com.dalvotix.isp.mvp.model.platform.ChekInModel;
import com.dalvotix.isp.mvp.model.platform.ChekInModel_Factory;
import com.dalvotix.isp.mvp.presenter.platform.ChekInPresenter;
import com.dalvotix.isp.mvp.presenter.platform.ChekInPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.platform.ChekInActivity;
import com.dalvotix.isp.mvp.ui.activity.platform.ChekInActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChekInComponent implements ChekInComponent {
  /**
   * Like the other AppComponent-backed providers set in initialize, it calls the AppComponent on
   * every get() and adds no caching of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized: the concrete model is built once from the repository manager, Gson and Application,
   * then handed to the module.
   */
  private Provider<ChekInModel> chekInModelProvider;

  /**
   * Contract-typed model binding from the module; the presenter receives this, not
   * chekInModelProvider directly.
   */
  private Provider<ChekInContract.Model> provideChekInModelProvider;

  private Provider<ChekInContract.View> provideChekInViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity injected through this component instance shares one presenter, and
   * with it one model and one view.
   */
  private Provider<ChekInPresenter> chekInPresenterProvider;

  private MembersInjector<ChekInActivity> chekInActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected missing parts; the assert runs
   * only when assertions are enabled.
   */
  private DaggerChekInComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it is given, so a field must be assigned before the
   * step that passes it on; moving a step above its inputs would hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The noOp members injector means nothing is field-injected into the model after its
    // constructor runs.
    this.chekInModelProvider =
        DoubleCheck.provider(
            ChekInModel_Factory.create(
                MembersInjectors.<ChekInModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideChekInModelProvider =
        DoubleCheck.provider(
            ChekInModule_ProvideChekInModelFactory.create(
                builder.chekInModule, chekInModelProvider));

    this.provideChekInViewProvider =
        DoubleCheck.provider(ChekInModule_ProvideChekInViewFactory.create(builder.chekInModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the order of ChekInPresenter_Factory.create: contract model, view, error
    // handler, Application, image loader, app manager.
    this.chekInPresenterProvider =
        DoubleCheck.provider(
            ChekInPresenter_Factory.create(
                MembersInjectors.<ChekInPresenter>noOp(),
                provideChekInModelProvider,
                provideChekInViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity injector is given only the presenter provider, so the presenter is the one
    // dependency this component sets on ChekInActivity.
    this.chekInActivityMembersInjector =
        ChekInActivity_MembersInjector.create(chekInPresenterProvider);
  }

  @Override
  public void inject(ChekInActivity activity) {
    chekInActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChekInModule chekInModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; a builder given only an AppComponent fails
     * with "com.dalvotix.isp.di.module.platform.ChekInModule must be set".
     */
    public ChekInComponent build() {
      if (chekInModule == null) {
        throw new IllegalStateException(ChekInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChekInComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException instead of at build; calling it again
     * replaces the earlier module.
     */
    public Builder chekInModule(ChekInModule chekInModule) {
      this.chekInModule = Preconditions.checkNotNull(chekInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapter reading one AppComponent method per get(); checkNotNull turns a null result into a
   * NullPointerException with this message, instead of passing null into the model or presenter.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
   * Its result feeds both the model factory and the presenter factory.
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
