/*
 * Wires the dependency graph for SecAddressActivity. Builder collects a SecAddressModule and an
 * AppComponent, and the private constructor passes them to initialize. initialize connects
 * providers from the app-wide services through the model and the contract model and view up to the
 * presenter. inject then hands the presenter to the activity's members injector. Services from
 * AppComponent are fetched again on every request, while the model, the contract model, the view
 * and the presenter are each cached per component instance. build may only succeed after both
 * setters have run, and inject needs a built component.
 */
package com.dalvotix.isp.di.component.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.address.SecAddressModule;
import com.dalvotix.isp.di.module.address.SecAddressModule_ProvideSecOfficeMapModelFactory;
import com.dalvotix.isp.di.module.address.SecAddressModule_ProvideSecOfficeMapViewFactory;
import com.dalvotix.isp.mvp.contract.address.SecAddressContract;
import com.dalvotix.isp.mvp.model.address.SecAddressModel;
import com.dalvotix.isp.mvp.model.address.SecAddressModel_Factory;
import com.dalvotix.isp.mvp.presenter.address.SecAddressPresenter;
import com.dalvotix.isp.mvp.presenter.address.SecAddressPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.address.SecAddressActivity;
import com.dalvotix.isp.mvp.ui.activity.address.SecAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSecAddressComponent implements SecAddressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive whatever
   * AppComponent.Application() returns.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached model; the contract-model provider below reads from this, so within one component the
   * module always wraps the same SecAddressModel.
   */
  private Provider<SecAddressModel> secAddressModelProvider;

  /**
   * The model typed as SecAddressContract.Model, produced by the module from the cached
   * SecAddressModel and cached again itself.
   */
  private Provider<SecAddressContract.Model> provideSecOfficeMapModelProvider;

  /**
   * The view comes from the module with no other inputs; it is cached, so repeated requests on
   * this component yield one view object.
   */
  private Provider<SecAddressContract.View> provideSecOfficeMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: injecting two activities with the same component gives both the same
   * SecAddressPresenter, while a new component builds a new one.
   */
  private Provider<SecAddressPresenter> secAddressPresenterProvider;

  /**
   * Holds the presenter provider and asks it for the presenter when inject runs, not when the
   * injector is created.
   */
  private MembersInjector<SecAddressActivity> secAddressActivityMembersInjector;

  private DaggerSecAddressComponent(Builder builder) {
    // The assert only runs with assertions enabled; build already passes itself, so the builder is
    // non-null with both inputs set.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The caller chains secAddressModule and appComponent on the returned Builder, in either order,
   * and then calls build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at create time, so a
   * provider must be assigned before any statement that passes it on; moving the presenter block
   * above its inputs would hand it null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck makes the first get() construct a SecAddressModel from the repository manager,
    // Gson and Application, and every later get() return that object; the noOp injector means no
    // fields of the model are injected afterwards.
    this.secAddressModelProvider =
        DoubleCheck.provider(
            SecAddressModel_Factory.create(
                MembersInjectors.<SecAddressModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached model provider, and this result is cached too, so the
    // module's provide method runs once per component.
    this.provideSecOfficeMapModelProvider =
        DoubleCheck.provider(
            SecAddressModule_ProvideSecOfficeMapModelFactory.create(builder.secAddressModule, secAddressModelProvider));

    this.provideSecOfficeMapViewProvider =
        DoubleCheck.provider(SecAddressModule_ProvideSecOfficeMapViewFactory.create(builder.secAddressModule));

    // This and the next two are plain wrappers with no caching here; each get() asks AppComponent
    // again.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow SecAddressPresenter_Factory.create: contract model, contract view,
    // error handler, Application, image loader, app manager; the model and view arrive already
    // cached.
    this.secAddressPresenterProvider =
        DoubleCheck.provider(
            SecAddressPresenter_Factory.create(
                MembersInjectors.<SecAddressPresenter>noOp(),
                provideSecOfficeMapModelProvider,
                provideSecOfficeMapViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.secAddressActivityMembersInjector = SecAddressActivity_MembersInjector.create(secAddressPresenterProvider);
  }

  @Override
  public void inject(SecAddressActivity activity) {
    // The first call triggers construction of the whole model, view and presenter chain; later
    // calls on this component reuse those objects.
    secAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; each setter overwrites any earlier value.
   */
  public static final class Builder {
    private SecAddressModule secAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public SecAddressComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // SecAddressModule.
      if (secAddressModule == null) {
        throw new IllegalStateException(SecAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecAddressComponent(this);
    }

    public Builder secAddressModule(SecAddressModule secAddressModule) {
      // A null argument throws NullPointerException immediately, so build reports a missing input
      // only when a setter was never called.
      this.secAddressModule = Preconditions.checkNotNull(secAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Adapts AppComponent.repositoryManager() to Provider; like the other five wrappers below, it
   * stores only the AppComponent and delegates on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message at the moment
      // the value is requested, not when the component is built.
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
