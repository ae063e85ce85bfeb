/*
 * Builds the dependency graph behind OrderToBeAcceptedFragment. Framework services come from an
 * AppComponent and the contract bindings from an OrderToBeAcceptedModule, and they are combined
 * into the presenter that is written into the fragment. The sequence is builder(), then both
 * setters, then build(), then inject(fragment). initialize() runs once per component and must
 * assign each provider before any factory that takes it as an argument. Inside one component the
 * model, the module's model and view bindings, and the presenter are each created once; the
 * AppComponent services are requested anew each time.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderToBeAcceptedModule;
import com.dalvotix.isp.di.module.order.OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedModelFactory;
import com.dalvotix.isp.di.module.order.OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderToBeAcceptedModel;
import com.dalvotix.isp.mvp.model.order.OrderToBeAcceptedModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeAcceptedPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeAcceptedPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeAcceptedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderToBeAcceptedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderToBeAcceptedComponent implements OrderToBeAcceptedComponent {
  /**
   * This provider and the other AppComponent-backed ones hold no state beyond the component
   * reference, so they can be created before anything else.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Building the model needs the repository manager, Gson and Application. This provider is
   * cached, so all of those are read only on its first get().
   */
  private Provider<OrderToBeAcceptedModel> orderToBeAcceptedModelProvider;

  private Provider<OrderToBeAcceptedContract.Model> provideRecordingToBeAcceptedModelProvider;

  private Provider<OrderToBeAcceptedContract.View> provideRecordingToBeAcceptedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter. Every fragment injected through this component receives the same instance,
   * so build a fresh component when a separate presenter is needed.
   */
  private Provider<OrderToBeAcceptedPresenter> orderToBeAcceptedPresenterProvider;

  /**
   * Set once, as the last step of initialize(), because it wraps the presenter provider and needs
   * that field assigned.
   */
  private MembersInjector<OrderToBeAcceptedFragment> orderToBeAcceptedFragmentMembersInjector;

  private DaggerOrderToBeAcceptedComponent(Builder builder) {
    // Effective only under -ea. The private constructor can be reached only through
    // Builder.build(), which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order: AppComponent adapters, then the model, then the module bindings, then the
   * other adapters, then the presenter, then the injector. A factory created before its input
   * field is assigned would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp() skips field injection on the model. All of its inputs arrive through the factory's
    // constructor arguments.
    this.orderToBeAcceptedModelProvider =
        DoubleCheck.provider(
            OrderToBeAcceptedModel_Factory.create(
                MembersInjectors.<OrderToBeAcceptedModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the concrete model as OrderToBeAcceptedContract.Model through the module. This is why
    // orderToBeAcceptedModelProvider is assigned just above.
    this.provideRecordingToBeAcceptedModelProvider =
        DoubleCheck.provider(
            OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedModelFactory.create(builder.orderToBeAcceptedModule, orderToBeAcceptedModelProvider));

    // The view binding takes only the module as input. With DoubleCheck the module method runs
    // once per component.
    this.provideRecordingToBeAcceptedViewProvider =
        DoubleCheck.provider(OrderToBeAcceptedModule_ProvideRecordingToBeAcceptedViewFactory.create(builder.orderToBeAcceptedModule));

    // These three adapters are consumed only by the presenter factory below, so it does not matter
    // that they are created after the model.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Worked path: on the first inject(fragment), the injector calls get() here. That builds the
    // contract model (and through it OrderToBeAcceptedModel), fetches the view, queries
    // AppComponent for the error handler, Application, image loader and app manager, and stores
    // the presenter.
    this.orderToBeAcceptedPresenterProvider =
        DoubleCheck.provider(
            OrderToBeAcceptedPresenter_Factory.create(
                MembersInjectors.<OrderToBeAcceptedPresenter>noOp(),
                provideRecordingToBeAcceptedModelProvider,
                provideRecordingToBeAcceptedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector receives the presenter provider itself, not a presenter, so the
    // presenter is built only when inject() first runs.
    this.orderToBeAcceptedFragmentMembersInjector = OrderToBeAcceptedFragment_MembersInjector.create(orderToBeAcceptedPresenterProvider);
  }

  /**
   * Delegates to the members injector. The presenter graph is created lazily on the first call and
   * reused on any later call.
   */
  @Override
  public void inject(OrderToBeAcceptedFragment fragment) {
    orderToBeAcceptedFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderToBeAcceptedModule orderToBeAcceptedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, so when both are absent the
     * IllegalStateException names OrderToBeAcceptedModule.
     */
    public OrderToBeAcceptedComponent build() {
      if (orderToBeAcceptedModule == null) {
        throw new IllegalStateException(OrderToBeAcceptedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderToBeAcceptedComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining. A
     * repeated call replaces the earlier module.
     */
    public Builder orderToBeAcceptedModule(OrderToBeAcceptedModule orderToBeAcceptedModule) {
      this.orderToBeAcceptedModule = Preconditions.checkNotNull(orderToBeAcceptedModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The stored AppComponent is shared by all six adapters
     * this component creates.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below delegates get() to one AppComponent method and null-checks the
   * result, so a null from AppComponent raises NullPointerException with the fixed message.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached. The repository manager is requested from AppComponent each time the model
     * factory asks for it.
     */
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

    /**
     * The same adapter instance feeds Application to both the model and the presenter factories.
     */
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

    /**
     * Called through the presenter factory when the cached presenter is first created.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
