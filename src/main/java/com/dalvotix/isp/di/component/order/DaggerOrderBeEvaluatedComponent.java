/*
 * Assembles the dependencies of an OrderBeEvaluatedFragment: a model, a contract model and view
 * from an OrderBeEvaluatedModule, and a presenter that combines them with objects from a parent
 * AppComponent. The Builder must be given both the module and the AppComponent before build()
 * creates the component, whose constructor connects all providers once in initialize().
 * AppComponent objects are fetched through nested adapter classes on each request, while the
 * model, contract model, view and presenter are cached so that a single component instance yields
 * one of each. inject() then fills a fragment from the cached presenter provider.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderBeEvaluatedModule;
import com.dalvotix.isp.di.module.order.OrderBeEvaluatedModule_ProvideRecordBeEvaluatedModelFactory;
import com.dalvotix.isp.di.module.order.OrderBeEvaluatedModule_ProvideRecordBeEvaluatedViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;
import com.dalvotix.isp.mvp.model.order.OrderBeEvaluatedModel;
import com.dalvotix.isp.mvp.model.order.OrderBeEvaluatedModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderBeEvaluatedPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderBeEvaluatedPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderBeEvaluatedFragment;
import com.dalvotix.isp.mvp.ui.fragment.order.OrderBeEvaluatedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderBeEvaluatedComponent implements OrderBeEvaluatedComponent {
  /**
   * These AppComponent-backed providers hold no cache of their own; every get() goes back to the
   * parent component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Double-checked: built on the first get(), after which the same model is returned for this
   * component's lifetime.
   */
  private Provider<OrderBeEvaluatedModel> orderBeEvaluatedModelProvider;

  /**
   * Wraps the module's provide method around the cached concrete model, then caches the
   * contract-typed result, so the module is asked only once.
   */
  private Provider<OrderBeEvaluatedContract.Model> provideRecordBeEvaluatedModelProvider;

  /**
   * Built from the module alone; whatever view the module carries is what the presenter receives.
   */
  private Provider<OrderBeEvaluatedContract.View> provideRecordBeEvaluatedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached as well, so the presenter, and with it the model and view, is shared by every fragment
   * injected through this component.
   */
  private Provider<OrderBeEvaluatedPresenter> orderBeEvaluatedPresenterProvider;

  /**
   * Assigned last in initialize() and the only field inject() reads.
   */
  private MembersInjector<OrderBeEvaluatedFragment> orderBeEvaluatedFragmentMembersInjector;

  /**
   * Private, reached only through Builder.build() once both dependencies are known to be set.
   */
  private DaggerOrderBeEvaluatedComponent(Builder builder) {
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

    // With the no-op members injector, the model gets only its repository manager, Gson and
    // Application constructor arguments and no further field injection.
    this.orderBeEvaluatedModelProvider =
        DoubleCheck.provider(
            OrderBeEvaluatedModel_Factory.create(
                MembersInjectors.<OrderBeEvaluatedModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideRecordBeEvaluatedModelProvider =
        DoubleCheck.provider(
            OrderBeEvaluatedModule_ProvideRecordBeEvaluatedModelFactory.create(builder.orderBeEvaluatedModule, orderBeEvaluatedModelProvider));

    this.provideRecordBeEvaluatedViewProvider =
        DoubleCheck.provider(OrderBeEvaluatedModule_ProvideRecordBeEvaluatedViewFactory.create(builder.orderBeEvaluatedModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order follows the factory: contract model, contract view, error handler,
    // Application, image loader, app manager.
    this.orderBeEvaluatedPresenterProvider =
        DoubleCheck.provider(
            OrderBeEvaluatedPresenter_Factory.create(
                MembersInjectors.<OrderBeEvaluatedPresenter>noOp(),
                provideRecordBeEvaluatedModelProvider,
                provideRecordBeEvaluatedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderBeEvaluatedFragmentMembersInjector = OrderBeEvaluatedFragment_MembersInjector.create(orderBeEvaluatedPresenterProvider);
  }

  @Override
  public void inject(OrderBeEvaluatedFragment fragment) {
    // The first call triggers creation of the presenter and, through its providers, the model and
    // view; later calls on this component reuse those instances.
    orderBeEvaluatedFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters fail fast with NullPointerException on null, and build() fails with
   * IllegalStateException naming the canonical class of any dependency left unset; a repeated
   * setter call overwrites the earlier value.
   */
  public static final class Builder {
    private OrderBeEvaluatedModule orderBeEvaluatedModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderBeEvaluatedComponent build() {
      // Checked before the AppComponent, so with both missing the error names
      // OrderBeEvaluatedModule.
      if (orderBeEvaluatedModule == null) {
        throw new IllegalStateException(OrderBeEvaluatedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderBeEvaluatedComponent(this);
    }

    public Builder orderBeEvaluatedModule(OrderBeEvaluatedModule orderBeEvaluatedModule) {
      this.orderBeEvaluatedModule = Preconditions.checkNotNull(orderBeEvaluatedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-queries the AppComponent on each get() and throws NullPointerException with this message if
   * the parent returns null, so the failure appears at the first request rather than deeper in the
   * graph.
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
   * Same pass-through for Gson, which the model factory consumes.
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
   * Same pass-through for the Application, passed to both the model and the presenter.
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
   * Same pass-through for the RxErrorHandler the presenter receives.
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
   * Same pass-through for the ImageLoader the presenter receives.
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
   * Same pass-through for the AppManager, the presenter's last AppComponent argument.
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
