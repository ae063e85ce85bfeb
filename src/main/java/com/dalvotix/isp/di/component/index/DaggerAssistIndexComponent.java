/*
 * Wires the dependency graph for AssistIndexActivity. Builder gathers an AssistIndexModule and an
 * AppComponent; the private constructor passes them to initialize. initialize chains providers
 * from AppComponent services to the AssistIndexModel, through the module's contract model and
 * view, and into the presenter factory. inject sets that presenter on the activity via its members
 * injector. Within one component the model, contract model, view and presenter are created once
 * and reused, while the AppComponent services are requested again on every get(). build fails
 * unless both setters were called.
 */
package com.dalvotix.isp.di.component.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.index.AssistIndexModule;
import com.dalvotix.isp.di.module.index.AssistIndexModule_ProvideAssistIndexModelFactory;
import com.dalvotix.isp.di.module.index.AssistIndexModule_ProvideAssistIndexViewFactory;
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;
import com.dalvotix.isp.mvp.model.index.AssistIndexModel;
import com.dalvotix.isp.mvp.model.index.AssistIndexModel_Factory;
import com.dalvotix.isp.mvp.presenter.index.AssistIndexPresenter;
import com.dalvotix.isp.mvp.presenter.index.AssistIndexPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.index.AssistIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.AssistIndexActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAssistIndexComponent implements AssistIndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The same Application provider feeds both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached AssistIndexModel; the contract-model provider reads it, so the module always receives
   * the same model within this component.
   */
  private Provider<AssistIndexModel> assistIndexModelProvider;

  /**
   * The contract model produced by the module from the cached AssistIndexModel, cached again so
   * the module method runs once per component.
   */
  private Provider<AssistIndexContract.Model> provideAssistIndexModelProvider;

  /**
   * The view comes from the module alone and is cached, so every request on this component yields
   * the same object.
   */
  private Provider<AssistIndexContract.View> provideAssistIndexViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: two inject calls on one component share it, and a new component creates a
   * separate one.
   */
  private Provider<AssistIndexPresenter> assistIndexPresenterProvider;

  /**
   * Asks the presenter provider for its value during injectMembers rather than at creation.
   */
  private MembersInjector<AssistIndexActivity> assistIndexActivityMembersInjector;

  private DaggerAssistIndexComponent(Builder builder) {
    // Checked only with assertions enabled; build always passes a builder holding both inputs.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain assistIndexModule and appComponent on the returned Builder in either order, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every factory stores the provider references given to it at create
   * time, so a provider field must be set before any later statement passes it in, otherwise null
   * would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // On the first get(), DoubleCheck builds an AssistIndexModel from the repository manager, Gson
    // and Application and returns that object from then on; noOp means the model's fields are not
    // injected afterwards.
    this.assistIndexModelProvider =
        DoubleCheck.provider(
            AssistIndexModel_Factory.create(
                MembersInjectors.<AssistIndexModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Giving the module the cached model provider and caching the result makes the module wrap
    // exactly one model per component.
    this.provideAssistIndexModelProvider =
        DoubleCheck.provider(
            AssistIndexModule_ProvideAssistIndexModelFactory.create(builder.assistIndexModule, assistIndexModelProvider));

    this.provideAssistIndexViewProvider =
        DoubleCheck.provider(AssistIndexModule_ProvideAssistIndexViewFactory.create(builder.assistIndexModule));

    // This and the following two providers call AppComponent anew on each get(); nothing is cached
    // here.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow AssistIndexPresenter_Factory.create: contract model, contract view,
    // error handler, Application, image loader, app manager.
    this.assistIndexPresenterProvider =
        DoubleCheck.provider(
            AssistIndexPresenter_Factory.create(
                MembersInjectors.<AssistIndexPresenter>noOp(),
                provideAssistIndexModelProvider,
                provideAssistIndexViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it depends on the completed presenter provider.
    this.assistIndexActivityMembersInjector = AssistIndexActivity_MembersInjector.create(assistIndexPresenterProvider);
  }

  @Override
  public void inject(AssistIndexActivity activity) {
    // The first call constructs the model, view and presenter chain; later calls on this component
    // reuse those instances.
    assistIndexActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the required module and AppComponent; a repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private AssistIndexModule assistIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    public AssistIndexComponent build() {
      // Checked first, so with both inputs missing the exception names AssistIndexModule.
      if (assistIndexModule == null) {
        throw new IllegalStateException(AssistIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssistIndexComponent(this);
    }

    public Builder assistIndexModule(AssistIndexModule assistIndexModule) {
      // Null throws NullPointerException right away, so build's IllegalStateException only arises
      // for a setter that was never called.
      this.assistIndexModule = Preconditions.checkNotNull(assistIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; this and the five wrappers below keep
   * only the AppComponent and delegate on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is turned into a NullPointerException with this message when the
      // value is requested, not when the component is built.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
