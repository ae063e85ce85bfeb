/*
 * Produces the dependency graph that fills SolutionActivity's injected presenter. An AppComponent
 * supplies the shared services and a SolutionModule supplies the SolutionContract model and view
 * bindings, and initialize() chains them into a cached presenter provider. Callers go through
 * builder(), set both the module and AppComponent, call build(), and then inject(activity). Each
 * provider field is assigned before any factory that receives it. Model, bindings and presenter
 * are created once per component, while AppComponent services are fetched on every request.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.SolutionModule;
import com.dalvotix.isp.di.module.order.SolutionModule_ProvideUnSolvedModelFactory;
import com.dalvotix.isp.di.module.order.SolutionModule_ProvideUnSolvedViewFactory;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;
import com.dalvotix.isp.mvp.model.order.SolutionModel;
import com.dalvotix.isp.mvp.model.order.SolutionModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.SolutionPresenter;
import com.dalvotix.isp.mvp.presenter.order.SolutionPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity;
import com.dalvotix.isp.mvp.ui.activity.order.SolutionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSolutionComponent implements SolutionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Lazy and cached. The first get() builds SolutionModel from the repository manager, Gson and
   * Application, and subsequent calls reuse it.
   */
  private Provider<SolutionModel> solutionModelProvider;

  /**
   * The model as the presenter sees it, through SolutionContract.Model. It is produced by the
   * module from the cached SolutionModel.
   */
  private Provider<SolutionContract.Model> provideUnSolvedModelProvider;

  private Provider<SolutionContract.View> provideUnSolvedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter for this component. A new component built for another activity instance gets
   * its own.
   */
  private Provider<SolutionPresenter> solutionPresenterProvider;

  private MembersInjector<SolutionActivity> solutionActivityMembersInjector;

  private DaggerSolutionComponent(Builder builder) {
    // Checked only when assertions are enabled. Only build() constructs this class.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant. Factories keep the provider references passed to them, so each field
   * must already be set when it is handed to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // No member injection on the model, only its constructor arguments. DoubleCheck limits
    // creation to once per component.
    this.solutionModelProvider =
        DoubleCheck.provider(
            SolutionModel_Factory.create(
                MembersInjectors.<SolutionModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Depends on solutionModelProvider, which is assigned just above. The module adapts the
    // concrete model to SolutionContract.Model.
    this.provideUnSolvedModelProvider =
        DoubleCheck.provider(
            SolutionModule_ProvideUnSolvedModelFactory.create(builder.solutionModule, solutionModelProvider));

    // The module is the view binding's only input, and its result is cached for this component.
    this.provideUnSolvedViewProvider =
        DoubleCheck.provider(SolutionModule_ProvideUnSolvedViewFactory.create(builder.solutionModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Trace: inject(activity) calls get() here. The first time, it resolves the contract model
    // (building SolutionModel), the view, and four AppComponent services, then keeps the presenter
    // for reuse.
    this.solutionPresenterProvider =
        DoubleCheck.provider(
            SolutionPresenter_Factory.create(
                MembersInjectors.<SolutionPresenter>noOp(),
                provideUnSolvedModelProvider,
                provideUnSolvedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Wraps the presenter provider rather than a presenter, so nothing is constructed until
    // inject() is called.
    this.solutionActivityMembersInjector = SolutionActivity_MembersInjector.create(solutionPresenterProvider);
  }

  /**
   * Writes the presenter into the activity synchronously. The first call builds the whole chain;
   * later calls reuse the cached objects.
   */
  @Override
  public void inject(SolutionActivity activity) {
    solutionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SolutionModule solutionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, and a missing input raises IllegalStateException
     * naming that type.
     */
    public SolutionComponent build() {
      if (solutionModule == null) {
        throw new IllegalStateException(SolutionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSolutionComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null. Otherwise it keeps the last value given and
     * returns the builder.
     */
    public Builder solutionModule(SolutionModule solutionModule) {
      this.solutionModule = Preconditions.checkNotNull(solutionModule);
      return this;
    }

    /**
     * All six adapters created in initialize() read from this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * The adapters below each forward get() to one AppComponent method and turn a null result into a
   * NullPointerException with the shown message.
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
      // Application goes to both the model and the presenter factories. This adapter fetches it
      // again on each call.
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
      // Used only when the presenter is first created through the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
