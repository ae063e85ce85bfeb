/*
 * Supplies a ChooseAddressActivity with its presenter by linking Dagger providers. A Builder takes
 * a ChooseAddressModule and an AppComponent, build() rejects either one missing, and the
 * constructor runs initialize to connect the providers. AppComponent services flow into
 * ChooseAddressModel, the module turns that into the contract model and adds the view, and
 * everything meets in the presenter factory. inject hands the activity to a members injector
 * backed by the presenter provider, so objects are created lazily on first injection.
 */
package com.dalvotix.isp.di.component.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.address.ChooseAddressModule;
import com.dalvotix.isp.di.module.address.ChooseAddressModule_ProvideChooseBugPlaceModelFactory;
import com.dalvotix.isp.di.module.address.ChooseAddressModule_ProvideChooseBugPlaceViewFactory;
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;
import com.dalvotix.isp.mvp.model.address.ChooseAddressModel;
import com.dalvotix.isp.mvp.model.address.ChooseAddressModel_Factory;
import com.dalvotix.isp.mvp.presenter.address.ChooseAddressPresenter;
import com.dalvotix.isp.mvp.presenter.address.ChooseAddressPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.address.ChooseAddressActivity;
import com.dalvotix.isp.mvp.ui.activity.address.ChooseAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are written once in initialize; every injection through this component instance
 * shares them and their cached values.
 */
public final class DaggerChooseAddressComponent implements ChooseAddressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Fed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ChooseAddressModel> chooseAddressModelProvider;

  /**
   * Despite the ChooseBugPlace naming, this provider holds the ChooseAddressContract model that
   * the module derives from chooseAddressModelProvider, and it is what the presenter gets.
   */
  private Provider<ChooseAddressContract.Model> provideChooseBugPlaceModelProvider;

  private Provider<ChooseAddressContract.View> provideChooseBugPlaceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseAddressPresenter> chooseAddressPresenterProvider;

  private MembersInjector<ChooseAddressActivity> chooseAddressActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after validating inputs; the assert does nothing unless
   * assertions are enabled.
   */
  private DaggerChooseAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Gives a new Builder; both chooseAddressModule and appComponent are required before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order, because a factory keeps the provider references
   * passed at creation and would store null for any provider assigned later. DoubleCheck.provider
   * turns the model, view and presenter factories into once-per-component singletons, while the
   * AppComponent adapters delegate afresh on each call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Builds the model from repository manager, Gson and Application; noOp means no member
    // injection runs on it afterwards.
    this.chooseAddressModelProvider =
        DoubleCheck.provider(
            ChooseAddressModel_Factory.create(
                MembersInjectors.<ChooseAddressModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideChooseBugPlaceModelProvider =
        DoubleCheck.provider(
            ChooseAddressModule_ProvideChooseBugPlaceModelFactory.create(builder.chooseAddressModule, chooseAddressModelProvider));

    // Cached, so the module's view is produced once and reused.
    this.provideChooseBugPlaceViewProvider =
        DoubleCheck.provider(ChooseAddressModule_ProvideChooseBugPlaceViewFactory.create(builder.chooseAddressModule));

    // Only the presenter factory uses these three, so they are assigned just before it.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // On the first get(), this builds the presenter from the contract model, the view and four
    // AppComponent services. Requesting the contract model first constructs ChooseAddressModel via
    // repositoryManager(), gson() and Application(). After that, every call returns the cached
    // presenter.
    this.chooseAddressPresenterProvider =
        DoubleCheck.provider(
            ChooseAddressPresenter_Factory.create(
                MembersInjectors.<ChooseAddressPresenter>noOp(),
                provideChooseBugPlaceModelProvider,
                provideChooseBugPlaceViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider already assigned, so it comes last.
    this.chooseAddressActivityMembersInjector = ChooseAddressActivity_MembersInjector.create(chooseAddressPresenterProvider);
  }

  @Override
  public void inject(ChooseAddressActivity activity) {
    // Two activities injected through one component instance would share a single cached
    // presenter.
    chooseAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A null argument to a setter throws NullPointerException immediately. An input never set makes
   * build() throw IllegalStateException with its class name, and calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private ChooseAddressModule chooseAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseAddressComponent build() {
      if (chooseAddressModule == null) {
        throw new IllegalStateException(ChooseAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Building again from the same Builder gives new caches but reuses the same module and
      // AppComponent.
      return new DaggerChooseAddressComponent(this);
    }

    public Builder chooseAddressModule(ChooseAddressModule chooseAddressModule) {
      this.chooseAddressModule = Preconditions.checkNotNull(chooseAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Provider view of AppComponent.repositoryManager(); it has no cache, so each get() calls
   * through.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return is caught here on first use, raising NullPointerException with this message
      // rather than failing during build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked delegation for gson().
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
   * Same delegation for Application(), used by model and presenter alike.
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
   * Same delegation for rxErrorHandler(), read only by the presenter factory.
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
   * Same delegation for imageLoader(), read only by the presenter factory.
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
   * Same delegation for appManager(), read only by the presenter factory.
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
