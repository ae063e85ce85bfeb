/*
 * Wires an OrderAllFragment to its presenter by assembling the model, view and presenter from an
 * OrderAllModule and a parent AppComponent. Builder holds both, requires both, and hands them to
 * the constructor, which runs initialize() once to connect the providers. App-wide objects are
 * pulled from the AppComponent on demand through nested adapter classes, and the model, the
 * module's contract model and view, and the presenter are each cached per component instance.
 * inject() fills a fragment's members from the cached presenter provider.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderAllModule;
import com.dalvotix.isp.di.module.order.OrderAllModule_ProvideRecordingAllModelFactory;
import com.dalvotix.isp.di.module.order.OrderAllModule_ProvideRecordingAllViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderAllContract;
import com.dalvotix.isp.mvp.model.order.OrderAllModel;
import com.dalvotix.isp.mvp.model.order.OrderAllModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderAllPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderAllPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAllFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderAllFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderAllComponent implements OrderAllComponent {
  /**
   * None of the three AppComponent adapters below cache anything; each get() goes back to the
   * parent component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Double-checked, so the model is built on the first get() and shared afterwards by everything
   * in this component.
   */
  private Provider<OrderAllModel> orderAllModelProvider;

  /**
   * Receives the cached OrderAllModel through orderAllModelProvider, so the module converts that
   * single model into the contract type, and the result is cached as well.
   */
  private Provider<OrderAllContract.Model> provideRecordingAllModelProvider;

  /**
   * Depends only on the module instance, so the presenter gets whatever view the module was built
   * with.
   */
  private Provider<OrderAllContract.View> provideRecordingAllViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderAllPresenter> orderAllPresenterProvider;

  /**
   * Set last in initialize() and used only by inject().
   */
  private MembersInjector<OrderAllFragment> orderAllFragmentMembersInjector;

  /**
   * Private; only Builder.build() calls it, after both dependencies have been checked.
   */
  private DaggerOrderAllComponent(Builder builder) {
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

    // The no-op members injector leaves the model with just its constructor arguments.
    this.orderAllModelProvider =
        DoubleCheck.provider(
            OrderAllModel_Factory.create(
                MembersInjectors.<OrderAllModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideRecordingAllModelProvider =
        DoubleCheck.provider(
            OrderAllModule_ProvideRecordingAllModelFactory.create(builder.orderAllModule, orderAllModelProvider));

    this.provideRecordingAllViewProvider =
        DoubleCheck.provider(OrderAllModule_ProvideRecordingAllViewFactory.create(builder.orderAllModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the contract model and view with the error handler, Application, image loader and
    // app manager; as a double-checked provider it yields one presenter shared by every fragment
    // injected through this component.
    this.orderAllPresenterProvider =
        DoubleCheck.provider(
            OrderAllPresenter_Factory.create(
                MembersInjectors.<OrderAllPresenter>noOp(),
                provideRecordingAllModelProvider,
                provideRecordingAllViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderAllFragmentMembersInjector = OrderAllFragment_MembersInjector.create(orderAllPresenterProvider);
  }

  @Override
  public void inject(OrderAllFragment fragment) {
    // On the first call this creates the presenter and, through it, the model and view; repeated
    // calls on the same component reuse them.
    orderAllFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException; build() reports an unset dependency
   * with IllegalStateException carrying that class's canonical name.
   */
  public static final class Builder {
    private OrderAllModule orderAllModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderAllComponent build() {
      // The module is checked first, so if neither value was set the error names OrderAllModule.
      if (orderAllModule == null) {
        throw new IllegalStateException(OrderAllModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderAllComponent(this);
    }

    public Builder orderAllModule(OrderAllModule orderAllModule) {
      this.orderAllModule = Preconditions.checkNotNull(orderAllModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-asks the AppComponent and fails with NullPointerException and this message if
   * the parent returns null, surfacing the problem at the first request.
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
   * Same pass-through for Gson, consumed by the model factory.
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
   * Same pass-through for the Application, given to both the model and the presenter.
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
   * Same pass-through for the RxErrorHandler used by the presenter.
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
   * Same pass-through for the ImageLoader used by the presenter.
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
   * Same pass-through for the AppManager, the presenter's final AppComponent argument.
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
