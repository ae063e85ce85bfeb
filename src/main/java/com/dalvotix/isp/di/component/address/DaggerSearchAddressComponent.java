/*
 * Provides a SearchAddressActivity with its presenter through linked Dagger providers. The Builder
 * receives a SearchAddressModule and an AppComponent, build() stops if either is absent, and the
 * constructor calls initialize. Initialize connects AppComponent services to SearchAddressModel,
 * the model to the module's contract model, the module's view alongside it, and all of them to the
 * presenter. inject gives the activity to a members injector backed by the presenter provider, so
 * the chain is only built the first time injection needs it.
 */
package com.dalvotix.isp.di.component.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.address.SearchAddressModule;
import com.dalvotix.isp.di.module.address.SearchAddressModule_ProvideSearchPlaceModelFactory;
import com.dalvotix.isp.di.module.address.SearchAddressModule_ProvideSearchPlaceViewFactory;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;
import com.dalvotix.isp.mvp.model.address.SearchAddressModel;
import com.dalvotix.isp.mvp.model.address.SearchAddressModel_Factory;
import com.dalvotix.isp.mvp.presenter.address.SearchAddressPresenter;
import com.dalvotix.isp.mvp.presenter.address.SearchAddressPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.address.SearchAddressActivity;
import com.dalvotix.isp.mvp.ui.activity.address.SearchAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is set once inside initialize and then shared by all injections made with this
 * component instance.
 */
public final class DaggerSearchAddressComponent implements SearchAddressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Supplied to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SearchAddressModel> searchAddressModelProvider;

  /**
   * Despite the SearchPlace naming, this holds the SearchAddressContract model the module derives
   * from searchAddressModelProvider, and it is what the presenter is handed.
   */
  private Provider<SearchAddressContract.Model> provideSearchPlaceModelProvider;

  private Provider<SearchAddressContract.View> provideSearchPlaceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchAddressPresenter> searchAddressPresenterProvider;

  private MembersInjector<SearchAddressActivity> searchAddressActivityMembersInjector;

  /**
   * Called only from Builder.build() once both inputs are checked; the assert applies only with
   * assertions enabled.
   */
  private DaggerSearchAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; searchAddressModule and appComponent both have to be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory stores the provider references it receives when created, so every provider is
   * assigned before the factories that depend on it; otherwise those factories would hold null.
   * The model, view and presenter factories are wrapped by DoubleCheck.provider, which runs each
   * once per component and caches the result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Constructs the model from repository manager, Gson and Application, with noOp meaning no
    // member injection after construction.
    this.searchAddressModelProvider =
        DoubleCheck.provider(
            SearchAddressModel_Factory.create(
                MembersInjectors.<SearchAddressModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideSearchPlaceModelProvider =
        DoubleCheck.provider(
            SearchAddressModule_ProvideSearchPlaceModelFactory.create(builder.searchAddressModule, searchAddressModelProvider));

    // Cached, so the module's view method is invoked at most once.
    this.provideSearchPlaceViewProvider =
        DoubleCheck.provider(SearchAddressModule_ProvideSearchPlaceViewFactory.create(builder.searchAddressModule));

    // These three go only to the presenter factory.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get() assembles the presenter. Its contract model is obtained first, which
    // constructs SearchAddressModel from repositoryManager(), gson() and Application(). The view
    // and the remaining three AppComponent services come next. Later calls reuse that presenter.
    this.searchAddressPresenterProvider =
        DoubleCheck.provider(
            SearchAddressPresenter_Factory.create(
                MembersInjectors.<SearchAddressPresenter>noOp(),
                provideSearchPlaceModelProvider,
                provideSearchPlaceViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Captures the presenter provider, so it must come after it.
    this.searchAddressActivityMembersInjector = SearchAddressActivity_MembersInjector.create(searchAddressPresenterProvider);
  }

  @Override
  public void inject(SearchAddressActivity activity) {
    // Injecting a second activity through this component would give it the same cached presenter.
    searchAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException for null at once, build() throws IllegalStateException
   * naming an input that was never set, and a repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private SearchAddressModule searchAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchAddressComponent build() {
      if (searchAddressModule == null) {
        throw new IllegalStateException(SearchAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A second build() from this Builder creates separate caches around the same module and
      // AppComponent.
      return new DaggerSearchAddressComponent(this);
    }

    public Builder searchAddressModule(SearchAddressModule searchAddressModule) {
      this.searchAddressModule = Preconditions.checkNotNull(searchAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Presents AppComponent.repositoryManager() as a Provider; nothing is cached, so each get()
   * calls it again.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, the failure appears here at first use as a
      // NullPointerException with this message, not at build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-checked delegation for gson().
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
   * Delegation for Application(), whose result reaches both model and presenter.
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
   * Delegation for rxErrorHandler(), needed only by the presenter factory.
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
   * Delegation for imageLoader(), needed only by the presenter factory.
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
   * Delegation for appManager(), needed only by the presenter factory.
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
