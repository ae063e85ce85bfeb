/*
 * Assembles the object graph for DistrictRecordActivity. Builder takes a DistrictRecordModule and
 * an AppComponent, and build() refuses to proceed unless both were given. initialize() then links
 * AppComponent-backed providers into a cached model, the module's model and view bindings, and a
 * cached presenter. inject() uses a members injector that pulls that presenter into the activity.
 * Everything wrapped in DoubleCheck is created once per component instance, while the AppComponent
 * adapters delegate on each call.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.DistrictRecordModule;
import com.dalvotix.isp.di.module.loseprevention.DistrictRecordModule_ProvideDistrictRecordModelFactory;
import com.dalvotix.isp.di.module.loseprevention.DistrictRecordModule_ProvideDistrictRecordViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;
import com.dalvotix.isp.mvp.model.loseprevention.DistrictRecordModel;
import com.dalvotix.isp.mvp.model.loseprevention.DistrictRecordModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.DistrictRecordPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.DistrictRecordPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.DistrictRecordActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.DistrictRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDistrictRecordComponent implements DistrictRecordComponent {
  /**
   * Delegating provider with no caching; each get() asks the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-cached model: built on first get() from the repository manager, Gson and
   * Application, then reused.
   */
  private Provider<DistrictRecordModel> districtRecordModelProvider;

  /**
   * Module-provided contract Model built from the concrete model above; cached, so the module
   * method runs once per component.
   */
  private Provider<DistrictRecordContract.Model> provideDistrictRecordModelProvider;

  /**
   * View binding from the module alone, also cached.
   */
  private Provider<DistrictRecordContract.View> provideDistrictRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter shared by every inject() call made on this component.
   */
  private Provider<DistrictRecordPresenter> districtRecordPresenterProvider;

  private MembersInjector<DistrictRecordActivity> districtRecordActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs were checked; the assert is active
   * only with JVM assertions enabled.
   */
  private DaggerDistrictRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; districtRecordModule() and appComponent() must both be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order of assignments matters: factories capture provider fields by value, so a provider
    // used later must be assigned before the line that passes it on.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means the model receives no field injection after construction.
    this.districtRecordModelProvider =
        DoubleCheck.provider(
            DistrictRecordModel_Factory.create(
                MembersInjectors.<DistrictRecordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Module binding over the concrete model provider assigned just above.
    this.provideDistrictRecordModelProvider =
        DoubleCheck.provider(
            DistrictRecordModule_ProvideDistrictRecordModelFactory.create(builder.districtRecordModule, districtRecordModelProvider));

    this.provideDistrictRecordViewProvider =
        DoubleCheck.provider(DistrictRecordModule_ProvideDistrictRecordViewFactory.create(builder.districtRecordModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes model, view, error handler, Application, image loader and app manager providers, in
    // that order, all assigned earlier in this method.
    this.districtRecordPresenterProvider =
        DoubleCheck.provider(
            DistrictRecordPresenter_Factory.create(
                MembersInjectors.<DistrictRecordPresenter>noOp(),
                provideDistrictRecordModelProvider,
                provideDistrictRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last assignment, since it needs the presenter provider to be already set.
    this.districtRecordActivityMembersInjector = DistrictRecordActivity_MembersInjector.create(districtRecordPresenterProvider);
  }

  @Override
  public void inject(DistrictRecordActivity activity) {
    // Populates the activity's injected members using the cached presenter provider.
    districtRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DistrictRecordModule districtRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing the exception message names the
     * module.
     */
    public DistrictRecordComponent build() {
      if (districtRecordModule == null) {
        throw new IllegalStateException(DistrictRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDistrictRecordComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately; a repeated call overwrites the
     * earlier module.
     */
    public Builder districtRecordModule(DistrictRecordModule districtRecordModule) {
      this.districtRecordModule = Preconditions.checkNotNull(districtRecordModule);
      return this;
    }

    /**
     * Same null check; the setters can be called in either order.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Provider over AppComponent.repositoryManager(); get() calls it every time and throws a
   * NullPointerException with the given message on a null result.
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
   * Same pattern for gson().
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
   * Same pattern for Application().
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
   * Same pattern for rxErrorHandler().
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
   * Same pattern for imageLoader().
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
   * Same pattern for appManager(); the result is not cached in this adapter.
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
