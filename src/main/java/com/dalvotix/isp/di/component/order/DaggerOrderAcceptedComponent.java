/*
 * Builds the object graph that supplies an OrderAcceptedFragment with its presenter. A Builder
 * collects an OrderAcceptedModule and a parent AppComponent, both required, and build() passes
 * them to the private constructor, which wires every provider once in initialize(). Objects shared
 * across the app (repository manager, Gson, Application, error handler, image loader, app manager)
 * are fetched from the AppComponent through small adapter classes. The concrete model, the
 * contract model and view, and the presenter are each cached, so one component instance yields one
 * of each. Calling inject() on a fragment then fills its members from the cached presenter
 * provider.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderAcceptedModule;
import com.dalvotix.isp.di.module.order.OrderAcceptedModule_ProvideAcceptedModelFactory;
import com.dalvotix.isp.di.module.order.OrderAcceptedModule_ProvideAcceptedViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;
import com.dalvotix.isp.mvp.model.order.OrderAcceptedModel;
import com.dalvotix.isp.mvp.model.order.OrderAcceptedModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderAcceptedPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderAcceptedPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAcceptedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAcceptedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderAcceptedComponent implements OrderAcceptedComponent {
  /**
   * The AppComponent-backed providers are not wrapped in DoubleCheck, so each get() calls through
   * to the parent component again and any reuse depends on how the AppComponent supplies the
   * object.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the model and every later get() on this
   * component returns that same instance.
   */
  private Provider<OrderAcceptedModel> orderAcceptedModelProvider;

  /**
   * Fed by orderAcceptedModelProvider, so the module's provide method receives the cached concrete
   * model and the contract-typed model is cached a second time on top of it.
   */
  private Provider<OrderAcceptedContract.Model> provideAcceptedModelProvider;

  private Provider<OrderAcceptedContract.View> provideAcceptedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderAcceptedPresenter> orderAcceptedPresenterProvider;

  /**
   * The only object inject() uses; it reaches the whole graph through
   * orderAcceptedPresenterProvider.
   */
  private MembersInjector<OrderAcceptedFragment> orderAcceptedFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerOrderAcceptedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The no-op members injector means the model receives only its constructor arguments, with no
    // field injection after construction.
    this.orderAcceptedModelProvider =
        DoubleCheck.provider(
            OrderAcceptedModel_Factory.create(
                MembersInjectors.<OrderAcceptedModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideAcceptedModelProvider =
        DoubleCheck.provider(
            OrderAcceptedModule_ProvideAcceptedModelFactory.create(builder.orderAcceptedModule, orderAcceptedModelProvider));

    // The view comes solely from the module instance, so the view the module holds is the one the
    // presenter will receive.
    this.provideAcceptedViewProvider =
        DoubleCheck.provider(OrderAcceptedModule_ProvideAcceptedViewFactory.create(builder.orderAcceptedModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes the contract model and view from the module-backed providers plus four AppComponent
    // objects; because it is double-checked, every fragment injected through this one component
    // receives the same presenter.
    this.orderAcceptedPresenterProvider =
        DoubleCheck.provider(
            OrderAcceptedPresenter_Factory.create(
                MembersInjectors.<OrderAcceptedPresenter>noOp(),
                provideAcceptedModelProvider,
                provideAcceptedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderAcceptedFragmentMembersInjector = OrderAcceptedFragment_MembersInjector.create(orderAcceptedPresenterProvider);
  }

  @Override
  public void inject(OrderAcceptedFragment fragment) {
    // The first call creates the presenter, which in turn creates the model and view; later calls
    // on the same component reuse all three.
    orderAcceptedFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters throw NullPointerException right away on a null argument, while build() throws
   * IllegalStateException naming whichever dependency was never set; calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private OrderAcceptedModule orderAcceptedModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderAcceptedComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // the module.
      if (orderAcceptedModule == null) {
        throw new IllegalStateException(OrderAcceptedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderAcceptedComponent(this);
    }

    public Builder orderAcceptedModule(OrderAcceptedModule orderAcceptedModule) {
      this.orderAcceptedModule = Preconditions.checkNotNull(orderAcceptedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent anew on each get() and throws NullPointerException with the given
   * message if it returns null, so a null from the parent fails at the first request instead of
   * further down the graph.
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
   * Same pass-through pattern for Gson, used by the model factory.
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
   * Same pass-through for the Application, which both the model and the presenter receive.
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
   * Same pass-through for the RxErrorHandler handed to the presenter.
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
   * Same pass-through for the ImageLoader handed to the presenter.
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
   * Same pass-through for the AppManager, the last of the presenter's AppComponent arguments.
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
