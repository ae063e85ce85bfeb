/*
 * Builds the object graph that gives a PerformanceRankingActivity its presenter, using a
 * PerformanceRankingModule and an AppComponent. Input flows one way: Builder, then build()
 * validation, then a single pass of initialize() that links AppComponent-backed providers into the
 * model, the module's model and view, and finally the presenter. DoubleCheck makes the model, the
 * contract model, the view and the presenter single instances within one component. AppComponent
 * services are re-requested on every get(). inject() then applies the presenter to the activity
 * through its members injector.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.PerformanceRankingModule;
import com.dalvotix.isp.di.module.loseprevention.PerformanceRankingModule_ProvidePerformanceRankingModelFactory;
import com.dalvotix.isp.di.module.loseprevention.PerformanceRankingModule_ProvidePerformanceRankingViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;
import com.dalvotix.isp.mvp.model.loseprevention.PerformanceRankingModel;
import com.dalvotix.isp.mvp.model.loseprevention.PerformanceRankingModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.PerformanceRankingPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.PerformanceRankingPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.PerformanceRankingActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.PerformanceRankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves any number of inject() calls; the state it keeps across them is the set of
 * cached DoubleCheck providers.
 */
public final class DaggerPerformanceRankingComponent implements PerformanceRankingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model; it is cached, so the module's model provider and later lookups share one
   * instance.
   */
  private Provider<PerformanceRankingModel> performanceRankingModelProvider;

  /**
   * The contract-typed model given to the presenter, produced by the module from the concrete
   * model above.
   */
  private Provider<PerformanceRankingContract.Model> providePerformanceRankingModelProvider;

  private Provider<PerformanceRankingContract.View> providePerformanceRankingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PerformanceRankingPresenter> performanceRankingPresenterProvider;

  private MembersInjector<PerformanceRankingActivity> performanceRankingActivityMembersInjector;

  private DaggerPerformanceRankingComponent(Builder builder) {
    // Evaluated only when assertions are on; build() always passes this, so it holds on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must follow dependencies, because a factory stores whatever provider field it is
   * given at creation. An unassigned field would still be null, and the provider would be broken
   * later when get() reached it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Combines three AppComponent providers; noOp skips member injection on the finished model.
    this.performanceRankingModelProvider =
        DoubleCheck.provider(
            PerformanceRankingModel_Factory.create(
                MembersInjectors.<PerformanceRankingModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wrapped again in DoubleCheck, so the module's provide method runs at most once per
    // component, even if the presenter is requested many times.
    this.providePerformanceRankingModelProvider =
        DoubleCheck.provider(
            PerformanceRankingModule_ProvidePerformanceRankingModelFactory.create(builder.performanceRankingModule, performanceRankingModelProvider));

    // Reads only the module; whatever view object the module yields is cached and shared by
    // everything this component builds.
    this.providePerformanceRankingViewProvider =
        DoubleCheck.provider(PerformanceRankingModule_ProvidePerformanceRankingViewFactory.create(builder.performanceRankingModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Forwarded without caching; the presenter's cache limits how often it is actually requested.
    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Worked path: the first get() here starts the presenter factory, which reaches the model,
    // view, error handler, Application, image loader and app manager providers. Cached entries are
    // then reused, so a second get() returns the same presenter without touching the factory.
    this.performanceRankingPresenterProvider =
        DoubleCheck.provider(
            PerformanceRankingPresenter_Factory.create(
                MembersInjectors.<PerformanceRankingPresenter>noOp(),
                providePerformanceRankingModelProvider,
                providePerformanceRankingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must follow the presenter provider, which this injector captures.
    this.performanceRankingActivityMembersInjector = PerformanceRankingActivity_MembersInjector.create(performanceRankingPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenter provider; calling it twice on
   * one activity leaves that same presenter in place.
   */
  @Override
  public void inject(PerformanceRankingActivity activity) {
    performanceRankingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; neither one has a default value.
   */
  public static final class Builder {
    private PerformanceRankingModule performanceRankingModule;

    private AppComponent appComponent;

    private Builder() {}

    public PerformanceRankingComponent build() {
      // A missing module fails before appComponent is checked, so the error names the first absent
      // input.
      if (performanceRankingModule == null) {
        throw new IllegalStateException(PerformanceRankingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceRankingComponent(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException instead of a
     * failure later in build().
     */
    public Builder performanceRankingModule(PerformanceRankingModule performanceRankingModule) {
      this.performanceRankingModule = Preconditions.checkNotNull(performanceRankingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapts AppComponent.repositoryManager() to Provider, calling it again on each get(); the five
   * sibling classes below do the same for their own methods.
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
      // Same null guard as the other forwarders: a null from AppComponent throws
      // NullPointerException with this message.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
