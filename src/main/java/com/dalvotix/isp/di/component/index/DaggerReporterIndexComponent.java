/*
 * Supplies a ReporterIndexActivity with its presenter by chaining lazy providers from a
 * ReporterIndexModule and an AppComponent. The Builder requires both, then initialize creates
 * adapters over the AppComponent's shared objects and stacks memoized providers on top: the
 * concrete model, the module's contract Model and View, and finally the presenter that takes all
 * of them. Each memoized object is made once per component instance, and only when first
 * requested. inject delegates to a members injector holding the presenter provider.
 */
package com.dalvotix.isp.di.component.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.index.ReporterIndexModule;
import com.dalvotix.isp.di.module.index.ReporterIndexModule_ProvideReporterIndexModelFactory;
import com.dalvotix.isp.di.module.index.ReporterIndexModule_ProvideReporterIndexViewFactory;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;
import com.dalvotix.isp.mvp.model.index.ReporterIndexModel;
import com.dalvotix.isp.mvp.model.index.ReporterIndexModel_Factory;
import com.dalvotix.isp.mvp.presenter.index.ReporterIndexPresenter;
import com.dalvotix.isp.mvp.presenter.index.ReporterIndexPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.index.ReporterIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.ReporterIndexActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReporterIndexComponent implements ReporterIndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The capital A is kept as it stands; this provider is passed both to the model factory and to
   * the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ReporterIndexModel> reporterIndexModelProvider;

  private Provider<ReporterIndexContract.Model> provideReporterIndexModelProvider;

  /**
   * The view binding, drawn only from the module; memoized, so the presenter and any later request
   * share one view object.
   */
  private Provider<ReporterIndexContract.View> provideReporterIndexViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReporterIndexPresenter> reporterIndexPresenterProvider;

  private MembersInjector<ReporterIndexActivity> reporterIndexActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both required inputs have been checked, so initialize
   * can read them without further checks.
   */
  private DaggerReporterIndexComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds no objects itself; it wires providers, each assigned before any factory that takes it,
   * since a factory given a not-yet-assigned field would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // First get() constructs the model from the repository manager, Gson and Application;
    // DoubleCheck returns that same model afterwards. noOp skips any post-construction member
    // injection.
    this.reporterIndexModelProvider =
        DoubleCheck.provider(
            ReporterIndexModel_Factory.create(
                MembersInjectors.<ReporterIndexModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the module's model step around the memoized model, so the step runs once per component
    // and always sees the same model.
    this.provideReporterIndexModelProvider =
        DoubleCheck.provider(
            ReporterIndexModule_ProvideReporterIndexModelFactory.create(builder.reporterIndexModule, reporterIndexModelProvider));

    this.provideReporterIndexViewProvider =
        DoubleCheck.provider(ReporterIndexModule_ProvideReporterIndexViewFactory.create(builder.reporterIndexModule));

    // This bridge and the next two stay unwrapped: each get() calls the AppComponent method anew.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized presenter fed by six providers, in order: contract model, contract view, error
    // handler, Application, image loader, app manager. Asking twice on one component yields the
    // same presenter.
    this.reporterIndexPresenterProvider =
        DoubleCheck.provider(
            ReporterIndexPresenter_Factory.create(
                MembersInjectors.<ReporterIndexPresenter>noOp(),
                provideReporterIndexModelProvider,
                provideReporterIndexViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.reporterIndexActivityMembersInjector = ReporterIndexActivity_MembersInjector.create(reporterIndexPresenterProvider);
  }

  @Override
  public void inject(ReporterIndexActivity activity) {
    // Repeated calls on one component reach the same memoized presenter provider.
    reporterIndexActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReporterIndexModule reporterIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. A builder with only the module set throws
     * IllegalStateException naming AppComponent's canonical name followed by " must be set". Each
     * successful call creates an independent component sharing the module and AppComponent.
     */
    public ReporterIndexComponent build() {
      if (reporterIndexModule == null) {
        throw new IllegalStateException(ReporterIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReporterIndexComponent(this);
    }

    public Builder reporterIndexModule(ReporterIndexModule reporterIndexModule) {
      // Null is refused right away with NullPointerException; a second call overwrites the first
      // module.
      this.reporterIndexModule = Preconditions.checkNotNull(reporterIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One of six adapters that each wrap a single AppComponent accessor as a Provider and keep only
   * the AppComponent reference.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: every get() asks the AppComponent, and a null answer becomes a
      // NullPointerException with this message.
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
      // The last adapter; the presenter's sixth input comes through here on each request.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
