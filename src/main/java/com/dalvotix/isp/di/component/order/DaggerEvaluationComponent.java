/*
 * Builds the provider graph for the evaluation screen and injects an EvaluationPresenter into
 * EvaluationActivity. Builder requires an EvaluationModule and an AppComponent, and build() throws
 * if either was not set. initialize() wires AppComponent adapters first, then the concrete
 * EvaluationModel, then the module's Model and View bindings, then the presenter, each depending
 * on the providers assigned before it. DoubleCheck caches the model, bindings and presenter for
 * the life of the component instance, while the adapters fetch from AppComponent on every call.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.EvaluationModule;
import com.dalvotix.isp.di.module.order.EvaluationModule_ProvideEvaluationModelFactory;
import com.dalvotix.isp.di.module.order.EvaluationModule_ProvideEvaluationViewFactory;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;
import com.dalvotix.isp.mvp.model.order.EvaluationModel;
import com.dalvotix.isp.mvp.model.order.EvaluationModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.EvaluationPresenter;
import com.dalvotix.isp.mvp.presenter.order.EvaluationPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity;
import com.dalvotix.isp.mvp.ui.activity.order.EvaluationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEvaluationComponent implements EvaluationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete EvaluationModel, created once from the repository manager, Gson and Application
   * adapters and consumed only by the module binding below.
   */
  private Provider<EvaluationModel> evaluationModelProvider;

  /**
   * Exposes the concrete model as EvaluationContract.Model via the module. It is cached, so every
   * presenter request in this component sees one model.
   */
  private Provider<EvaluationContract.Model> provideEvaluationModelProvider;

  /**
   * View supplied by the module without other inputs. It is stored after its first creation and
   * returned on later calls.
   */
  private Provider<EvaluationContract.View> provideEvaluationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Root of the graph. The first get() builds the model chain, the view and the presenter, and
   * later calls return that presenter unchanged.
   */
  private Provider<EvaluationPresenter> evaluationPresenterProvider;

  private MembersInjector<EvaluationActivity> evaluationActivityMembersInjector;

  /**
   * Only build() invokes this, after confirming that the module and AppComponent are present.
   */
  private DaggerEvaluationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields passed to them at call time, so assignments must run in
   * dependency order; swapping the presenter step above the model step would feed null providers
   * into EvaluationPresenter_Factory. No screen objects are made here, only the providers that
   * build them on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means the model gets no field injection, only the three constructor arguments supplied
    // by the adapters.
    this.evaluationModelProvider =
        DoubleCheck.provider(
            EvaluationModel_Factory.create(
                MembersInjectors.<EvaluationModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideEvaluationModelProvider =
        DoubleCheck.provider(
            EvaluationModule_ProvideEvaluationModelFactory.create(builder.evaluationModule, evaluationModelProvider));

    this.provideEvaluationViewProvider =
        DoubleCheck.provider(EvaluationModule_ProvideEvaluationViewFactory.create(builder.evaluationModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Shares the Application adapter with the model chain. Because adapters do not cache, the
    // presenter's AppComponent objects are fetched anew for each construction, while Model and
    // View are reused.
    this.evaluationPresenterProvider =
        DoubleCheck.provider(
            EvaluationPresenter_Factory.create(
                MembersInjectors.<EvaluationPresenter>noOp(),
                provideEvaluationModelProvider,
                provideEvaluationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.evaluationActivityMembersInjector = EvaluationActivity_MembersInjector.create(evaluationPresenterProvider);
  }

  /**
   * Hands the cached presenter to the activity. A second activity injected through the same
   * component would receive that same presenter object.
   */
  @Override
  public void inject(EvaluationActivity activity) {
    evaluationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationModule evaluationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module is checked before AppComponent, a builder with neither set reports
     * EvaluationModule, with the message "must be set" after its canonical class name.
     */
    public EvaluationComponent build() {
      if (evaluationModule == null) {
        throw new IllegalStateException(EvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException. Calling the setter again replaces the
     * stored module.
     */
    public Builder evaluationModule(EvaluationModule evaluationModule) {
      this.evaluationModule = Preconditions.checkNotNull(evaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Each adapter below turns one AppComponent accessor into a Provider. It calls the accessor on
   * every get() and throws a NullPointerException with the shown message if the accessor returns
   * null.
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
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter, and like its siblings it stores nothing between calls.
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
