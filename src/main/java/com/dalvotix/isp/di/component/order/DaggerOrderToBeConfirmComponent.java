/*
 * Wires the objects behind OrderToBeConfirmFragment. It merges application-wide services exposed
 * by an AppComponent with the contract model and view bindings from an OrderToBeConfirmModule, and
 * ends in a members injector that sets the fragment's presenter. Use builder(), supply both
 * inputs, call build(), then inject(fragment). The providers are assigned in dependency order in
 * initialize(), because each factory keeps the provider references it was given. The model, both
 * module bindings and the presenter are single instances per component. Each AppComponent value is
 * looked up again whenever a factory needs it.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderToBeConfirmModule;
import com.dalvotix.isp.di.module.order.OrderToBeConfirmModule_ProvideRecordToBeConfirmModelFactory;
import com.dalvotix.isp.di.module.order.OrderToBeConfirmModule_ProvideRecordToBeConfirmViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeConfirmModel;
import com.dalvotix.isp.mvp.model.order.OrderToBeConfirmModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeConfirmPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeConfirmPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeConfirmFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeConfirmFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderToBeConfirmComponent implements OrderToBeConfirmComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-wrapped. The model is built on the first request and the same object is returned
   * afterwards for as long as this component lives.
   */
  private Provider<OrderToBeConfirmModel> orderToBeConfirmModelProvider;

  /**
   * The contract-typed model that the presenter sees. It comes from the module, which receives the
   * cached concrete model as input.
   */
  private Provider<OrderToBeConfirmContract.Model> provideRecordToBeConfirmModelProvider;

  private Provider<OrderToBeConfirmContract.View> provideRecordToBeConfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance. Two fragments injected through one component would share
   * it.
   */
  private Provider<OrderToBeConfirmPresenter> orderToBeConfirmPresenterProvider;

  private MembersInjector<OrderToBeConfirmFragment> orderToBeConfirmFragmentMembersInjector;

  private DaggerOrderToBeConfirmComponent(Builder builder) {
    // Only enforced when assertions are enabled. The sole path here is build(), which passes the
    // builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements must stay in this order. Moving a factory call above the assignment of a provider
   * it receives would give it a null provider that fails on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // An uncached adapter. It forwards every get() to AppComponent.repositoryManager().
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The model factory receives three AppComponent adapters. noOp() means no member injection is
    // done on the model after it is constructed.
    this.orderToBeConfirmModelProvider =
        DoubleCheck.provider(
            OrderToBeConfirmModel_Factory.create(
                MembersInjectors.<OrderToBeConfirmModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Depends on the field assigned just above. The module converts the concrete model into
    // OrderToBeConfirmContract.Model.
    this.provideRecordToBeConfirmModelProvider =
        DoubleCheck.provider(
            OrderToBeConfirmModule_ProvideRecordToBeConfirmModelFactory.create(builder.orderToBeConfirmModule, orderToBeConfirmModelProvider));

    // Built from the module alone. DoubleCheck ensures the module's view method runs once per
    // component.
    this.provideRecordToBeConfirmViewProvider =
        DoubleCheck.provider(OrderToBeConfirmModule_ProvideRecordToBeConfirmViewFactory.create(builder.orderToBeConfirmModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: the first inject(fragment) triggers get() here. The presenter factory then pulls
    // the contract model (creating OrderToBeConfirmModel), the view, and the error handler,
    // Application, image loader and app manager, and the finished presenter is cached.
    this.orderToBeConfirmPresenterProvider =
        DoubleCheck.provider(
            OrderToBeConfirmPresenter_Factory.create(
                MembersInjectors.<OrderToBeConfirmPresenter>noOp(),
                provideRecordToBeConfirmModelProvider,
                provideRecordToBeConfirmViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it needs the presenter provider. It stores the provider, so no
    // presenter exists until inject() runs.
    this.orderToBeConfirmFragmentMembersInjector = OrderToBeConfirmFragment_MembersInjector.create(orderToBeConfirmPresenterProvider);
  }

  /**
   * Sets the fragment's injected presenter from the cached provider. Repeated calls on this
   * component reuse that presenter.
   */
  @Override
  public void inject(OrderToBeConfirmFragment fragment) {
    orderToBeConfirmFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderToBeConfirmModule orderToBeConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either input is missing. The module is checked before
     * AppComponent.
     */
    public OrderToBeConfirmComponent build() {
      if (orderToBeConfirmModule == null) {
        throw new IllegalStateException(OrderToBeConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderToBeConfirmComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException. Otherwise the module is stored and
     * the builder is returned for chaining.
     */
    public Builder orderToBeConfirmModule(OrderToBeConfirmModule orderToBeConfirmModule) {
      this.orderToBeConfirmModule = Preconditions.checkNotNull(orderToBeConfirmModule);
      return this;
    }

    /**
     * The AppComponent stored here is the one every adapter in initialize() reads from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapter classes below share one shape: hold the AppComponent, and on get() call one of its
   * methods and reject a null result with NullPointerException.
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
      // Gson reaches only the model factory in this component.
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
      // Each call asks AppComponent again. This component does not cache the error handler.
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
      // Reached only through the presenter factory, on the first presenter creation.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
