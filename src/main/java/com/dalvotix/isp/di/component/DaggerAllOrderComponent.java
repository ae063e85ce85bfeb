/*
 * Dagger component that builds the AllOrderFragment presenter with its dependencies and injects it
 * into the fragment. The Builder collects an AllOrderModule and an AppComponent, build() checks
 * both, and the constructor runs initialize, which links the providers in dependency order.
 * App-wide objects are fetched from the AppComponent on demand. The model, the module's Model and
 * View bindings and the presenter are each wrapped in DoubleCheck, so one component hands out a
 * single instance of each.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.AllOrderModule;
import com.dalvotix.isp.di.module.AllOrderModule_ProvideAllOrderModelFactory;
import com.dalvotix.isp.di.module.AllOrderModule_ProvideAllOrderViewFactory;
import com.dalvotix.isp.mvp.contract.AllOrderContract;
import com.dalvotix.isp.mvp.model.AllOrderModel;
import com.dalvotix.isp.mvp.model.AllOrderModel_Factory;
import com.dalvotix.isp.mvp.presenter.AllOrderPresenter;
import com.dalvotix.isp.mvp.presenter.AllOrderPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.AllOrderFragment;
import com.dalvotix.isp.mvp.ui.fragment.AllOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllOrderComponent implements AllOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Like the other AppComponent-backed providers, this one calls the AppComponent on every get()
   * and caches nothing itself.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<AllOrderModel> allOrderModelProvider;

  /**
   * Model binding from the module, distinct from allOrderModelProvider, which builds the concrete
   * AllOrderModel that the module's factory receives.
   */
  private Provider<AllOrderContract.Model> provideAllOrderModelProvider;

  private Provider<AllOrderContract.View> provideAllOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AllOrderPresenter> allOrderPresenterProvider;

  private MembersInjector<AllOrderFragment> allOrderFragmentMembersInjector;

  private DaggerAllOrderComponent(Builder builder) {
    // Checked only when assertions are enabled; build() has already rejected a builder missing
    // either dependency.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: each factory captures the provider fields passed to it at create
    // time, so a provider must be set before any line that uses it, or the factory would hold
    // null.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck keeps the result of the first get(), so everything in this component shares one
    // AllOrderModel; the no-op members injector adds nothing after its constructor.
    this.allOrderModelProvider =
        DoubleCheck.provider(
            AllOrderModel_Factory.create(
                MembersInjectors.<AllOrderModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideAllOrderModelProvider =
        DoubleCheck.provider(
            AllOrderModule_ProvideAllOrderModelFactory.create(builder.allOrderModule, allOrderModelProvider));

    // The view comes from the module alone, with no other dependency, and is also cached once per
    // component.
    this.provideAllOrderViewProvider =
        DoubleCheck.provider(AllOrderModule_ProvideAllOrderViewFactory.create(builder.allOrderModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six dependencies in the factory's parameter order; DoubleCheck makes repeated inject calls
    // on one component receive the same presenter.
    this.allOrderPresenterProvider =
        DoubleCheck.provider(
            AllOrderPresenter_Factory.create(
                MembersInjectors.<AllOrderPresenter>noOp(),
                provideAllOrderModelProvider,
                provideAllOrderViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it needs the finished presenter provider.
    this.allOrderFragmentMembersInjector = AllOrderFragment_MembersInjector.create(allOrderPresenterProvider);
  }

  @Override
  public void inject(AllOrderFragment fragment) {
    // Hands the fragment to the members injector built from the presenter provider; the first call
    // triggers construction of the whole cached chain.
    allOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AllOrderModule allOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one raises IllegalStateException whose message is
     * the class's canonical name followed by "must be set".
     */
    public AllOrderComponent build() {
      if (allOrderModule == null) {
        throw new IllegalStateException(AllOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllOrderComponent(this);
    }

    public Builder allOrderModule(AllOrderModule allOrderModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.allOrderModule = Preconditions.checkNotNull(allOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that turns an AppComponent method into a Provider so the Dagger factories can take it.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Delegates on every call and throws NullPointerException with this message if the
      // AppComponent returns null; the adapter classes below follow the same pattern.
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
