/*
 * Assembles what OrderDetailActivity needs: shared services come from an AppComponent,
 * screen-specific bindings come from an OrderDetailModule, and the two are linked into a chain of
 * providers that ends in the activity's presenter. Callers use builder(), set both inputs, call
 * build(), and then call inject(activity). initialize() wires the providers in dependency order:
 * the concrete model comes before the module's model binding, and both come before the presenter
 * factory. The model, both module bindings and the presenter are each cached per component
 * instance. AppComponent values are fetched again on every request.
 */
package com.dalvotix.isp.di.component.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.order.OrderDetailModule;
import com.dalvotix.isp.di.module.order.OrderDetailModule_ProvideRecordDetailModelFactory;
import com.dalvotix.isp.di.module.order.OrderDetailModule_ProvideRecordDetailViewFactory;
import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;
import com.dalvotix.isp.mvp.model.order.OrderDetailModel;
import com.dalvotix.isp.mvp.model.order.OrderDetailModel_Factory;
import com.dalvotix.isp.mvp.presenter.order.OrderDetailPresenter;
import com.dalvotix.isp.mvp.presenter.order.OrderDetailPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.order.OrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached per component. The first get() runs the model factory with the repository manager, Gson
   * and Application, and later calls return that same model.
   */
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideRecordDetailModelProvider;

  private Provider<OrderDetailContract.View> provideRecordDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component. A second inject() on the same component hands over the same
   * instance, while a newly built component creates a new one.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    // This check runs only when JVM assertions are enabled. The constructor is private, and
    // build() is its only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory stores the provider references it is given at
   * creation, so passing a field before it is assigned would store null and fail on the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent adapters do not cache. Each get() calls back into the app component, so any
    // sharing of these services depends on AppComponent itself.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp() means nothing is injected into the model's fields after its constructor runs.
    // DoubleCheck makes the model get built at most once per component, even across threads.
    this.orderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModel_Factory.create(
                MembersInjectors.<OrderDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module binding exposes the concrete model as OrderDetailContract.Model. It reads
    // orderDetailModelProvider, so it has to come after that field is set.
    this.provideRecordDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideRecordDetailModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));

    // The view binding needs only the module. The DoubleCheck wrapper gives every consumer in this
    // component the same view object.
    this.provideRecordDetailViewProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideRecordDetailViewFactory.create(builder.orderDetailModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Trace: inject(activity) leads to get() here. On the first call it pulls the contract model,
    // which in turn builds OrderDetailModel, then the view and four AppComponent services, and
    // keeps the resulting presenter for later calls.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                MembersInjectors.<OrderDetailPresenter>noOp(),
                provideRecordDetailModelProvider,
                provideRecordDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector receives the cached presenter provider, so every activity injected through this
    // component gets the same presenter.
    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
  }

  /**
   * Sets the activity's injected members synchronously. The presenter graph is built on the first
   * call and reused on later calls.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order. If neither input was set, the exception names
     * OrderDetailModule.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, not later in build(). Calling the method
     * twice keeps the last value.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Each adapter below works the same way: get() calls the matching AppComponent method and throws
   * NullPointerException with the given message if that method returns null.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A fresh AppComponent call on every get(). A null result fails here, not later inside the
     * model factory.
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

    @Override
    public Application get() {
      // The Application is passed to both the model factory and the presenter factory, through the
      // same uncached adapter.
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
     * Its only consumer in this component is the presenter factory.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
