/*
 * Assembles the create-order screen's objects and hands a CreateOrderPresenter to
 * CreateOrderActivity. Builder gathers a CreateOrderModule and an AppComponent, and build()
 * refuses to continue without both. initialize() then wires the providers in a fixed order:
 * AppComponent adapters, the concrete CreateOrderModel, the module's Model and View bindings (the
 * fields named provideSubmitBug...), and finally the presenter. The model, bindings and presenter
 * are DoubleCheck-wrapped, so each exists at most once per component instance and is reused on
 * later requests.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.CreateOrderModule;
import com.dalvotix.isp.di.module.order.CreateOrderModule_ProvideSubmitBugModelFactory;
import com.dalvotix.isp.di.module.order.CreateOrderModule_ProvideSubmitBugViewFactory;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;
import com.dalvotix.isp.mvp.model.order.CreateOrderModel;
import com.dalvotix.isp.mvp.model.order.CreateOrderModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.CreateOrderPresenter;
import com.dalvotix.isp.mvp.presenter.order.CreateOrderPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity;
import com.dalvotix.isp.mvp.ui.activity.order.CreateOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateOrderComponent implements CreateOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete CreateOrderModel, built once from the repository manager, Gson and Application. Only
   * provideSubmitBugModelProvider reads it.
   */
  private Provider<CreateOrderModel> createOrderModelProvider;

  /**
   * Passes the concrete model through the module so the presenter receives it as
   * CreateOrderContract.Model. It is cached, so one model is shared per component.
   */
  private Provider<CreateOrderContract.Model> provideSubmitBugModelProvider;

  /**
   * View obtained from the module alone and stored after the first call, so the presenter always
   * gets the same View from this component.
   */
  private Provider<CreateOrderContract.View> provideSubmitBugViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * First get() builds the presenter from the Model, the View and four AppComponent objects; later
   * calls return the stored instance.
   */
  private Provider<CreateOrderPresenter> createOrderPresenterProvider;

  private MembersInjector<CreateOrderActivity> createOrderActivityMembersInjector;

  /**
   * Called only from build(), after both required inputs are known to be present.
   */
  private DaggerCreateOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call stores the provider references it is given at that moment, so a provider
   * must be assigned before it is passed on. Placing the presenter step before the model steps,
   * for example, would pass null providers into its factory. Only providers are created here; real
   * objects are built lazily once inject() requests the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // With the noOp injector, the model gets its three dependencies solely through its constructor
    // and no field injection follows.
    this.createOrderModelProvider =
        DoubleCheck.provider(
            CreateOrderModel_Factory.create(
                MembersInjectors.<CreateOrderModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideSubmitBugModelProvider =
        DoubleCheck.provider(
            CreateOrderModule_ProvideSubmitBugModelFactory.create(builder.createOrderModule, createOrderModelProvider));

    this.provideSubmitBugViewProvider =
        DoubleCheck.provider(CreateOrderModule_ProvideSubmitBugViewFactory.create(builder.createOrderModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The AppComponent adapters given here re-query AppComponent on every get(), while the Model
    // and View providers return their cached objects.
    this.createOrderPresenterProvider =
        DoubleCheck.provider(
            CreateOrderPresenter_Factory.create(
                MembersInjectors.<CreateOrderPresenter>noOp(),
                provideSubmitBugModelProvider,
                provideSubmitBugViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.createOrderActivityMembersInjector = CreateOrderActivity_MembersInjector.create(createOrderPresenterProvider);
  }

  /**
   * Writes this component's single presenter into the activity. Reusing the component for another
   * activity instance would give it the same presenter.
   */
  @Override
  public void inject(CreateOrderActivity activity) {
    createOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateOrderModule createOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so with both inputs missing the IllegalStateException names
     * CreateOrderModule followed by "must be set".
     */
    public CreateOrderComponent build() {
      if (createOrderModule == null) {
        throw new IllegalStateException(CreateOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateOrderComponent(this);
    }

    /**
     * Fails immediately with a NullPointerException on null, so build() only sees a missing module
     * when this setter was never called. A later call replaces the earlier value.
     */
    public Builder createOrderModule(CreateOrderModule createOrderModule) {
      this.createOrderModule = Preconditions.checkNotNull(createOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Every nested adapter below wraps one AppComponent accessor. It calls the accessor on each
   * get() and throws a NullPointerException with the shown message if the result is null.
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

  /**
   * Read only by the presenter factory. It keeps no reference to earlier results, so reuse depends
   * on AppComponent.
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
