/*
 * Wires up the dependencies for CreateLoseRecordingTwoActivity. A Builder collects a
 * CreateLoseRecordingTwoModule and an AppComponent, and build() checks that both are present
 * before constructing the component. initialize() then chains providers from the app-wide
 * services, through the model and the module's model and view bindings, up to the presenter.
 * inject() passes the activity to a members injector that draws the presenter from that chain. The
 * model, module bindings and presenter are wrapped in DoubleCheck, so one component instance
 * yields one of each. The AppComponent-backed providers ask the AppComponent again on every get().
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingTwoModule;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoModelFactory;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingTwoModel;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingTwoModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingTwoPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingTwoPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingTwoActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingTwoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateLoseRecordingTwoComponent implements CreateLoseRecordingTwoComponent {
  /**
   * Not cached here, so each get() calls through to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached by DoubleCheck: the first get() builds the model from the repository manager, Gson and
   * Application providers, and later calls return that same object.
   */
  private Provider<CreateLoseRecordingTwoModel> createLoseRecordingTwoModelProvider;

  /**
   * The module's model binding, fed by the concrete model provider; caching means the module
   * method runs at most once per component.
   */
  private Provider<CreateLoseRecordingTwoContract.Model> provideCreateLoseRecordingTwoModelProvider;

  /**
   * Depends only on the module instance, and is cached like the model binding.
   */
  private Provider<CreateLoseRecordingTwoContract.View> provideCreateLoseRecordingTwoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; for example, injecting two activities with the same component gives both the
   * same presenter object.
   */
  private Provider<CreateLoseRecordingTwoPresenter> createLoseRecordingTwoPresenterProvider;

  private MembersInjector<CreateLoseRecordingTwoActivity> createLoseRecordingTwoActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing inputs; the
   * assert only runs when JVM assertions are enabled.
   */
  private DaggerCreateLoseRecordingTwoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; both createLoseRecordingTwoModule() and appComponent() must be called
   * before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order: each factory below receives a field's current
    // value, so moving a line above the providers it uses would hand that factory null.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The noOp members injector means nothing is field-injected into the model after construction;
    // only the three constructor providers are used.
    this.createLoseRecordingTwoModelProvider =
        DoubleCheck.provider(
            CreateLoseRecordingTwoModel_Factory.create(
                MembersInjectors.<CreateLoseRecordingTwoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the concrete model in the module's provide method, which returns it as the contract
    // Model type.
    this.provideCreateLoseRecordingTwoModelProvider =
        DoubleCheck.provider(
            CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoModelFactory.create(builder.createLoseRecordingTwoModule, createLoseRecordingTwoModelProvider));

    this.provideCreateLoseRecordingTwoViewProvider =
        DoubleCheck.provider(CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoViewFactory.create(builder.createLoseRecordingTwoModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built from six providers, in this order: model binding, view binding, error
    // handler, Application, image loader and app manager; all of them must already be assigned
    // above.
    this.createLoseRecordingTwoPresenterProvider =
        DoubleCheck.provider(
            CreateLoseRecordingTwoPresenter_Factory.create(
                MembersInjectors.<CreateLoseRecordingTwoPresenter>noOp(),
                provideCreateLoseRecordingTwoModelProvider,
                provideCreateLoseRecordingTwoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it captures the presenter provider, which must be non-null by this point.
    this.createLoseRecordingTwoActivityMembersInjector = CreateLoseRecordingTwoActivity_MembersInjector.create(createLoseRecordingTwoPresenterProvider);
  }

  @Override
  public void inject(CreateLoseRecordingTwoActivity activity) {
    // Fills the activity's injected members, with the presenter taken from the cached provider, so
    // every inject() on this component supplies the same presenter.
    createLoseRecordingTwoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateLoseRecordingTwoModule createLoseRecordingTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the exception names the module.
     */
    public CreateLoseRecordingTwoComponent build() {
      if (createLoseRecordingTwoModule == null) {
        throw new IllegalStateException(CreateLoseRecordingTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateLoseRecordingTwoComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException rather than at build(); calling
     * this twice keeps the last value.
     */
    public Builder createLoseRecordingTwoModule(CreateLoseRecordingTwoModule createLoseRecordingTwoModule) {
      this.createLoseRecordingTwoModule = Preconditions.checkNotNull(createLoseRecordingTwoModule);
      return this;
    }

    /**
     * Same null check as the module setter; call order of the two setters does not matter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapts AppComponent.repositoryManager() to a Provider; get() delegates every time and throws a
   * NullPointerException with the given message if the AppComponent returns null.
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
   * Same delegating adapter for gson().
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
   * Same delegating adapter for Application().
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
   * Same delegating adapter for rxErrorHandler().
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
   * Same delegating adapter for imageLoader().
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
   * Same delegating adapter for appManager(); none of these adapters caches its result.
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
