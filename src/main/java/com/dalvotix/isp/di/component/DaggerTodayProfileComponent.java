/*
 * Connects a TodayProfileFragment to its presenter by chaining Dagger providers. The Builder
 * gathers a TodayProfileModule and an AppComponent, build() refuses to proceed if either is
 * missing, and the constructor calls initialize to link the providers. In that chain, AppComponent
 * services feed the model, the module turns it into the contract model and supplies the view, and
 * all of these feed the presenter. inject passes the fragment to a members injector built on the
 * presenter provider, which triggers creation on first use.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.TodayProfileModule;
import com.dalvotix.isp.di.module.TodayProfileModule_ProvideTodayProfileModelFactory;
import com.dalvotix.isp.di.module.TodayProfileModule_ProvideTodayProfileViewFactory;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;
import com.dalvotix.isp.mvp.model.TodayProfileModel;
import com.dalvotix.isp.mvp.model.TodayProfileModel_Factory;
import com.dalvotix.isp.mvp.presenter.TodayProfilePresenter;
import com.dalvotix.isp.mvp.presenter.TodayProfilePresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.TodayProfileFragment;
import com.dalvotix.isp.mvp.ui.fragment.TodayProfileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are set once, in initialize, and shared by every injection made through this component
 * instance.
 */
public final class DaggerTodayProfileComponent implements TodayProfileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<TodayProfileModel> todayProfileModelProvider;

  /**
   * The presenter depends on this module-provided contract model, not on todayProfileModelProvider
   * directly.
   */
  private Provider<TodayProfileContract.Model> provideTodayProfileModelProvider;

  private Provider<TodayProfileContract.View> provideTodayProfileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TodayProfilePresenter> todayProfilePresenterProvider;

  private MembersInjector<TodayProfileFragment> todayProfileFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs have been checked; the assert is
   * active only with assertions enabled.
   */
  private DaggerTodayProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder, on which todayProfileModule and appComponent must both be set
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them, since each factory stores the
   * references it receives when created; reversing that order would leave a null inside the
   * factory. Wrapping in DoubleCheck.provider makes each model, view and presenter factory run
   * once per component and then return its cached value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp skips member injection on the model after construction, so it only gets the three
    // constructor dependencies.
    this.todayProfileModelProvider =
        DoubleCheck.provider(
            TodayProfileModel_Factory.create(
                MembersInjectors.<TodayProfileModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideTodayProfileModelProvider =
        DoubleCheck.provider(
            TodayProfileModule_ProvideTodayProfileModelFactory.create(builder.todayProfileModule, todayProfileModelProvider));

    // Cached view, so the module's view method runs at most once per component.
    this.provideTodayProfileViewProvider =
        DoubleCheck.provider(TodayProfileModule_ProvideTodayProfileViewFactory.create(builder.todayProfileModule));

    // These three providers are needed only by the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // On first get(), the presenter is built from the contract model, the view, the error handler,
    // Application, image loader and app manager. Getting the contract model in turn builds
    // TodayProfileModel from three AppComponent calls. Every later get() returns the same
    // presenter.
    this.todayProfilePresenterProvider =
        DoubleCheck.provider(
            TodayProfilePresenter_Factory.create(
                MembersInjectors.<TodayProfilePresenter>noOp(),
                provideTodayProfileModelProvider,
                provideTodayProfileViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must follow the presenter provider, which it captures.
    this.todayProfileFragmentMembersInjector = TodayProfileFragment_MembersInjector.create(todayProfilePresenterProvider);
  }

  @Override
  public void inject(TodayProfileFragment fragment) {
    // A second fragment injected through this component receives the same cached presenter as the
    // first.
    todayProfileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null right away, build() throws IllegalStateException
   * naming whichever input was never set, and a repeated setter call overwrites the previous
   * value.
   */
  public static final class Builder {
    private TodayProfileModule todayProfileModule;

    private AppComponent appComponent;

    private Builder() {}

    public TodayProfileComponent build() {
      if (todayProfileModule == null) {
        throw new IllegalStateException(TodayProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Rebuilding from the same Builder yields a component with fresh caches but the same module
      // and AppComponent.
      return new DaggerTodayProfileComponent(this);
    }

    public Builder todayProfileModule(TodayProfileModule todayProfileModule) {
      this.todayProfileModule = Preconditions.checkNotNull(todayProfileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider with no caching; every get() asks the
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
      // Null from the AppComponent surfaces here, on first use, as a NullPointerException with
      // this message, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-checked pass-through for gson().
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
   * Uncached pass-through for Application(), shared by model and presenter.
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
   * Pass-through for rxErrorHandler(), consumed only by the presenter factory.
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
   * Pass-through for imageLoader(), consumed only by the presenter factory.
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
   * Pass-through for appManager(), consumed only by the presenter factory.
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
