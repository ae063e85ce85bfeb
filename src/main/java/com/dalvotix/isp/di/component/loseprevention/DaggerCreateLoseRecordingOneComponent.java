/*
 * Provides CreateLoseRecordingOneActivity with its presenter from a CreateLoseRecordingOneModule
 * and an AppComponent. The Builder refuses to build unless both are set. initialize then wraps six
 * AppComponent accessors as providers and layers memoized providers over them: the concrete model
 * from repository manager, Gson and Application, then the module's contract Model and View, then a
 * presenter that takes those two plus the error handler, Application, image loader and app
 * manager. Memoized objects appear once per component, on first request. inject passes the
 * activity to a members injector holding the presenter provider.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingOneModule;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingOneModule_ProvideCreateLoseRecordingModelFactory;
import com.dalvotix.isp.di.module.loseprevention.CreateLoseRecordingOneModule_ProvideCreateLoseRecordingViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingOneModel;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingOneModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingOnePresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingOnePresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingOneActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.CreateLoseRecordingOneActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateLoseRecordingOneComponent implements CreateLoseRecordingOneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Spelled with a capital A as it stands; this single Application bridge serves both the model
   * factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CreateLoseRecordingOneModel> createLoseRecordingOneModelProvider;

  /**
   * The module's contract Model, built from the concrete model provider; the field name omits
   * "One", matching the module factory's name.
   */
  private Provider<CreateLoseRecordingOneContract.Model> provideCreateLoseRecordingModelProvider;

  private Provider<CreateLoseRecordingOneContract.View> provideCreateLoseRecordingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateLoseRecordingOnePresenter> createLoseRecordingOnePresenterProvider;

  private MembersInjector<CreateLoseRecordingOneActivity> createLoseRecordingOneActivityMembersInjector;

  /**
   * Private, so components come only from Builder.build(), which checks the module and
   * AppComponent before this runs.
   */
  private DaggerCreateLoseRecordingOneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; nothing is constructed until a get() asks. Every provider is assigned
   * before a factory receives it, because a factory passed a still-unassigned field would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes this a once-per-component model: the first get() builds it from the
    // repository manager, Gson and Application, and later calls return that instance. noOp adds no
    // member injection afterwards.
    this.createLoseRecordingOneModelProvider =
        DoubleCheck.provider(
            CreateLoseRecordingOneModel_Factory.create(
                MembersInjectors.<CreateLoseRecordingOneModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Takes the module and the memoized model, so the module's model step runs at most once here
    // and always gets the single model.
    this.provideCreateLoseRecordingModelProvider =
        DoubleCheck.provider(
            CreateLoseRecordingOneModule_ProvideCreateLoseRecordingModelFactory.create(builder.createLoseRecordingOneModule, createLoseRecordingOneModelProvider));

    // The view comes from the module alone; memoizing it gives the presenter and any later request
    // the same view object.
    this.provideCreateLoseRecordingViewProvider =
        DoubleCheck.provider(CreateLoseRecordingOneModule_ProvideCreateLoseRecordingViewFactory.create(builder.createLoseRecordingOneModule));

    // This adapter and the next two are not wrapped, so each get() queries the AppComponent
    // afresh.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes, in order, contract model, contract view, error handler,
    // Application, image loader and app manager. DoubleCheck keeps one presenter for this
    // component.
    this.createLoseRecordingOnePresenterProvider =
        DoubleCheck.provider(
            CreateLoseRecordingOnePresenter_Factory.create(
                MembersInjectors.<CreateLoseRecordingOnePresenter>noOp(),
                provideCreateLoseRecordingModelProvider,
                provideCreateLoseRecordingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds only the presenter provider, so the presenter is the one dependency it is
    // given.
    this.createLoseRecordingOneActivityMembersInjector = CreateLoseRecordingOneActivity_MembersInjector.create(createLoseRecordingOnePresenterProvider);
  }

  @Override
  public void inject(CreateLoseRecordingOneActivity activity) {
    // Each call reuses the same injector, so every activity injected through one component draws
    // on one memoized presenter provider.
    createLoseRecordingOneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateLoseRecordingOneModule createLoseRecordingOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example, calling build() on a fresh
     * builder throws IllegalStateException with CreateLoseRecordingOneModule's canonical name plus
     * " must be set". Each successful call yields a new component with its own memoized objects.
     */
    public CreateLoseRecordingOneComponent build() {
      if (createLoseRecordingOneModule == null) {
        throw new IllegalStateException(CreateLoseRecordingOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateLoseRecordingOneComponent(this);
    }

    public Builder createLoseRecordingOneModule(CreateLoseRecordingOneModule createLoseRecordingOneModule) {
      // A null module is refused right away with NullPointerException, so build() can only see a
      // real module or none.
      this.createLoseRecordingOneModule = Preconditions.checkNotNull(createLoseRecordingOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; returns this so both setters chain in either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Wraps AppComponent.repositoryManager() as a Provider; the five classes below follow the same
   * pattern for Gson, Application, error handler, image loader and app manager.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent on every get() and turns a null result into a NullPointerException
      // carrying this message.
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
      // The final adapter: each presenter request that reaches here asks the AppComponent for its
      // app manager again.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
