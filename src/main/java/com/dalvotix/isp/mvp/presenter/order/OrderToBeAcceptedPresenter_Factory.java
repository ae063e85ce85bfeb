/*
 * Builds OrderToBeAcceptedPresenter instances for dependency injection. The static create method
 * or the constructor stores a members injector and six providers. Each get call draws a value from
 * every provider, constructs a new presenter with them, and runs member injection on it before
 * returning it. No instance is cached, so each get call yields a new presenter.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.OrderToBeAcceptedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderToBeAcceptedPresenter_Factory
    implements Factory<OrderToBeAcceptedPresenter> {
  /**
   * Runs member injection on each new presenter after its constructor returns.
   */
  private final MembersInjector<OrderToBeAcceptedPresenter>
      orderToBeAcceptedPresenterMembersInjector;

  private final Provider<OrderToBeAcceptedContract.Model> modelProvider;

  private final Provider<OrderToBeAcceptedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts check the arguments only when Java assertions are enabled; otherwise a null
   * argument is stored and fails later in get.
   */
  public OrderToBeAcceptedPresenter_Factory(
      MembersInjector<OrderToBeAcceptedPresenter> orderToBeAcceptedPresenterMembersInjector,
      Provider<OrderToBeAcceptedContract.Model> modelProvider,
      Provider<OrderToBeAcceptedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert orderToBeAcceptedPresenterMembersInjector != null;
    this.orderToBeAcceptedPresenterMembersInjector = orderToBeAcceptedPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderToBeAcceptedPresenter get() {
    // Each provider is read once per call, in the constructor's parameter order: model, view,
    // error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        orderToBeAcceptedPresenterMembersInjector,
        new OrderToBeAcceptedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type.
   */
  public static Factory<OrderToBeAcceptedPresenter> create(
      MembersInjector<OrderToBeAcceptedPresenter> orderToBeAcceptedPresenterMembersInjector,
      Provider<OrderToBeAcceptedContract.Model> modelProvider,
      Provider<OrderToBeAcceptedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderToBeAcceptedPresenter_Factory(
        orderToBeAcceptedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
