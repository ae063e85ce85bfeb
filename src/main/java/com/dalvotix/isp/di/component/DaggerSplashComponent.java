/*
 * Builds the dependency graph that supplies a SplashActivity with its presenter. The nested
 * Builder requires a SplashModule and an AppComponent before build() will construct the component.
 * initialize() turns AppComponent methods into providers through non-caching adapter classes, then
 * stacks cached providers on them: the model, the contract model, the view and finally the
 * SplashPresenter. inject() passes the activity to a members injector that only knows the
 * presenter provider.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.SplashModule;
import com.dalvotix.isp.di.module.SplashModule_ProvideSplashModelFactory;
import com.dalvotix.isp.di.module.SplashModule_ProvideSplashViewFactory;
import com.dalvotix.isp.mvp.contract.SplashContract;
import com.dalvotix.isp.mvp.model.SplashModel;
import com.dalvotix.isp.mvp.model.SplashModel_Factory;
import com.dalvotix.isp.mvp.presenter.SplashPresenter;
import com.dalvotix.isp.mvp.presenter.SplashPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.SplashActivity;
import com.dalvotix.isp.mvp.ui.activity.SplashActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can be created only by its Builder, which guarantees non-null splashModule and appComponent
 * before the constructor runs.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete SplashModel. The presenter never sees it directly; it goes through the
   * module's contract-model method first.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * The SplashContract.Model view of the model that the presenter factory receives.
   */
  private Provider<SplashContract.Model> provideSplashModelProvider;

  private Provider<SplashContract.View> provideSplashViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A DoubleCheck provider, so all gets on one component return the same SplashPresenter.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Depends on splashPresenterProvider, which is why it is the final assignment in initialize().
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * The builder passed in has already passed build()'s null checks.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Both splashModule(...) and appComponent(...) must be called before
   * build().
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

    // Caches the first SplashModel, so the repository manager, Gson and Application fetched for it
    // are fetched once per component. The noOp injector means no members are injected into the
    // model afterwards.
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                MembersInjectors.<SplashModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the module and the concrete model provider to the module's factory; wrapping it in
    // DoubleCheck fixes a single contract model per component.
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(
                builder.splashModule, splashModelProvider));

    // Takes nothing but the module, and keeps the first view it supplies.
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));

    // These AppComponent adapters are left uncached; each get() calls through to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the contract model, the view and four app-level services. The cached presenter is
    // shared by every later get() on this component but not across components.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                provideSplashModelProvider,
                provideSplashViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Its private constructor means the only way to get one is DaggerSplashComponent.builder().
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither dependency was set, the error mentions
     * SplashModule. Each error message is the class's canonical name followed by " must be set".
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here, not later in build(); calling it again
     * overwrites the stored module.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    /**
     * Same immediate null check, returning this so the calls chain.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching. Any null it receives is
   * rejected in get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message when the AppComponent returns null, so
      // null never reaches SplashModel_Factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() on every get() and throws on null.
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
   * The Application it returns goes to both the model and the presenter factories.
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
   * Delivers the RxErrorHandler the presenter needs, fetched again on each get().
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
   * Delivers the presenter's ImageLoader, with the same null rejection.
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
   * Used only for the presenter's AppManager argument.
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
