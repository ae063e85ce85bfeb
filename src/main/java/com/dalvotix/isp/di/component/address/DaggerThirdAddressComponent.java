/*
 * Wires the dependency graph for ThirdAddressActivity. Builder takes a ThirdAddressModule and an
 * AppComponent, and the private constructor runs initialize. initialize links app-wide service
 * providers to the model, passes the model through the module to get the contract model and view,
 * and feeds all of them to the presenter factory. inject gives the presenter to the activity
 * through its members injector. The model, contract model, view and presenter are cached once per
 * component instance, whereas AppComponent services are looked up again on each request. Both
 * builder setters must be called before build.
 */
package com.dalvotix.isp.di.component.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.address.ThirdAddressModule;
import com.dalvotix.isp.di.module.address.ThirdAddressModule_ProvideThirdOfficeMapModelFactory;
import com.dalvotix.isp.di.module.address.ThirdAddressModule_ProvideThirdOfficeMapViewFactory;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;
import com.dalvotix.isp.mvp.model.address.ThirdAddressModel;
import com.dalvotix.isp.mvp.model.address.ThirdAddressModel_Factory;
import com.dalvotix.isp.mvp.presenter.address.ThirdAddressPresenter;
import com.dalvotix.isp.mvp.presenter.address.ThirdAddressPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.address.ThirdAddressActivity;
import com.dalvotix.isp.mvp.ui.activity.address.ThirdAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerThirdAddressComponent implements ThirdAddressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One Application provider serves both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached ThirdAddressModel; the contract-model provider wraps it, so the module sees one model
   * per component.
   */
  private Provider<ThirdAddressModel> thirdAddressModelProvider;

  /**
   * The module's contract model built from the cached ThirdAddressModel, cached in turn so the
   * module method runs at most once per component.
   */
  private Provider<ThirdAddressContract.Model> provideThirdOfficeMapModelProvider;

  /**
   * The module builds the view from its own state only; caching means every request on this
   * component returns the same view.
   */
  private Provider<ThirdAddressContract.View> provideThirdOfficeMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: repeated inject calls on the same component share it, and a fresh
   * component creates another.
   */
  private Provider<ThirdAddressPresenter> thirdAddressPresenterProvider;

  /**
   * Pulls the presenter from its provider at injection time.
   */
  private MembersInjector<ThirdAddressActivity> thirdAddressActivityMembersInjector;

  private DaggerThirdAddressComponent(Builder builder) {
    // Active only when assertions are on; build always passes a builder with both inputs present.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters must be chained before build, in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is required: factories keep the provider references they are given when
   * created, so each provider field must be filled before a later statement passes it on, or a
   * null reference would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The first get() builds a ThirdAddressModel from the repository manager, Gson and
    // Application, and DoubleCheck returns that same object afterwards; noOp leaves the model's
    // fields untouched after construction.
    this.thirdAddressModelProvider =
        DoubleCheck.provider(
            ThirdAddressModel_Factory.create(
                MembersInjectors.<ThirdAddressModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Feeding the cached model provider into the module factory and caching the result means the
    // module wraps a single model.
    this.provideThirdOfficeMapModelProvider =
        DoubleCheck.provider(
            ThirdAddressModule_ProvideThirdOfficeMapModelFactory.create(builder.thirdAddressModule, thirdAddressModelProvider));

    this.provideThirdOfficeMapViewProvider =
        DoubleCheck.provider(ThirdAddressModule_ProvideThirdOfficeMapViewFactory.create(builder.thirdAddressModule));

    // These three delegate straight to AppComponent on every get() with no caching in this
    // component.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order matches ThirdAddressPresenter_Factory.create: contract model, contract
    // view, error handler, Application, image loader, app manager.
    this.thirdAddressPresenterProvider =
        DoubleCheck.provider(
            ThirdAddressPresenter_Factory.create(
                MembersInjectors.<ThirdAddressPresenter>noOp(),
                provideThirdOfficeMapModelProvider,
                provideThirdOfficeMapViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned after the presenter provider exists, since it stores that provider.
    this.thirdAddressActivityMembersInjector = ThirdAddressActivity_MembersInjector.create(thirdAddressPresenterProvider);
  }

  @Override
  public void inject(ThirdAddressActivity activity) {
    // The first call causes the model, view and presenter to be constructed; subsequent calls
    // reuse them.
    thirdAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and AppComponent; calling a setter again replaces its earlier value.
   */
  public static final class Builder {
    private ThirdAddressModule thirdAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public ThirdAddressComponent build() {
      // Checked before appComponent, so if neither was set the message names ThirdAddressModule.
      if (thirdAddressModule == null) {
        throw new IllegalStateException(ThirdAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerThirdAddressComponent(this);
    }

    public Builder thirdAddressModule(ThirdAddressModule thirdAddressModule) {
      // Null is rejected here with NullPointerException, leaving build's IllegalStateException for
      // setters that were skipped.
      this.thirdAddressModule = Preconditions.checkNotNull(thirdAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Bridges AppComponent.repositoryManager() to Provider; this and the five wrappers after it keep
   * only the AppComponent and call it on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return becomes a NullPointerException with this message when the value is first
      // needed, not at build time.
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
