/*
 * Supplies ScannerActivity with its presenter graph. Builder requires a ScannerModule and an
 * AppComponent, and build() checks them and calls initialize(). initialize() links AppComponent
 * bridges into ScannerModel, then the module's contract model and view, then ScannerPresenter, and
 * finally the activity's members injector. Each bridge asks the AppComponent again on every get().
 * The model, contract model, view and presenter sit behind DoubleCheck, so each is created on
 * first demand and kept for as long as this component instance exists.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.ScannerModule;
import com.dalvotix.isp.di.module.ScannerModule_ProvideScannerModelFactory;
import com.dalvotix.isp.di.module.ScannerModule_ProvideScannerViewFactory;
import com.dalvotix.isp.mvp.contract.ScannerContract;
import com.dalvotix.isp.mvp.model.ScannerModel;
import com.dalvotix.isp.mvp.model.ScannerModel_Factory;
import com.dalvotix.isp.mvp.presenter.ScannerPresenter;
import com.dalvotix.isp.mvp.presenter.ScannerPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.general.ScannerActivity;
import com.dalvotix.isp.mvp.ui.activity.general.ScannerActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtainable only via Builder.build(), as the constructor is private. Each instance keeps its own
 * cached model, view and presenter.
 */
public final class DaggerScannerComponent implements ScannerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Given to both ScannerModel_Factory and ScannerPresenter_Factory, so both obtain the
   * Application through this single bridge.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached per component, so ScannerModule's model method is always handed the same ScannerModel.
   */
  private Provider<ScannerModel> scannerModelProvider;

  private Provider<ScannerContract.Model> provideScannerModelProvider;

  /**
   * Produced from ScannerModule alone and held after the first get().
   */
  private Provider<ScannerContract.View> provideScannerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Every get() after the first returns the presenter built then, without rebuilding its inputs.
   */
  private Provider<ScannerPresenter> scannerPresenterProvider;

  private MembersInjector<ScannerActivity> scannerActivityMembersInjector;

  private DaggerScannerComponent(Builder builder) {
    // Effective only with JVM assertions enabled. build() is the sole caller and always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call is given the provider fields as they stand at that moment, so every field
   * must be assigned before it is used as an argument. Swapping the scannerModelProvider and
   * provideScannerModelProvider assignments, for instance, would pass null to the module factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The model factory takes a noOp members injector and the three bridges. DoubleCheck turns it
    // into a single ScannerModel per component.
    this.scannerModelProvider =
        DoubleCheck.provider(
            ScannerModel_Factory.create(
                MembersInjectors.<ScannerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // ScannerModule is handed the cached ScannerModel. The DoubleCheck wrapper ensures its model
    // method is invoked at most once per component.
    this.provideScannerModelProvider =
        DoubleCheck.provider(
            ScannerModule_ProvideScannerModelFactory.create(
                builder.scannerModule, scannerModelProvider));

    // The view needs nothing but the module. It is cached after the first request.
    this.provideScannerViewProvider =
        DoubleCheck.provider(
            ScannerModule_ProvideScannerViewFactory.create(builder.scannerModule));

    // Uncached. Each get() calls the AppComponent again, so whether the same error handler comes
    // back is the AppComponent's concern.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Seven inputs: the cached contract model and view, and five AppComponent bridges (one of them
    // also used by the model). DoubleCheck builds the presenter on the first get() and returns
    // that instance afterwards without consulting any input again.
    this.scannerPresenterProvider =
        DoubleCheck.provider(
            ScannerPresenter_Factory.create(
                MembersInjectors.<ScannerPresenter>noOp(),
                provideScannerModelProvider,
                provideScannerViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Stores the provider, not a presenter, so presenter construction waits until the injector
    // calls get().
    this.scannerActivityMembersInjector =
        ScannerActivity_MembersInjector.create(scannerPresenterProvider);
  }

  @Override
  public void inject(ScannerActivity activity) {
    // Any presenter the injector draws from the cached provider is the same object, so injecting
    // twice through one component shares it.
    scannerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields must be set before build(). The setters accept repeat calls in any order, and the
   * last value is kept.
   */
  public static final class Builder {
    private ScannerModule scannerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so the error names ScannerModule when both are missing. Each
     * successful call creates a separate component with new caches.
     */
    public ScannerComponent build() {
      if (scannerModule == null) {
        throw new IllegalStateException(ScannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScannerComponent(this);
    }

    public Builder scannerModule(ScannerModule scannerModule) {
      // Throws NullPointerException on null right away, so the failure shows at the setter rather
      // than in build().
      this.scannerModule = Preconditions.checkNotNull(scannerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider. It keeps just the component reference
   * and calls the method afresh on each get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message when
      // the model is first created.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_gson implements Provider<Gson> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Both factories reach this through the shared ApplicationProvider, so a null Application
      // breaks model and presenter creation alike.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The same null check guards the app manager, as it does each value this component takes
      // from the AppComponent.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
