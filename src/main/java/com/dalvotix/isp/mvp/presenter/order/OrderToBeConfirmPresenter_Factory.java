/*
 * Builds OrderToBeConfirmPresenter instances for Dagger. It holds one Provider for each
 * constructor argument plus a MembersInjector. Each get() call takes a fresh value from every
 * provider, constructs a new presenter and runs member injection on it before returning it. The
 * static create method wires the same seven collaborators into a new factory.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.OrderToBeConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderToBeConfirmPresenter_Factory implements Factory<OrderToBeConfirmPresenter> {
  /**
   * Applied after construction, so any field or method injection acts on a fully constructed
   * presenter.
   */
  private final MembersInjector<OrderToBeConfirmPresenter> orderToBeConfirmPresenterMembersInjector;

  private final Provider<OrderToBeConfirmContract.Model> modelProvider;

  private final Provider<OrderToBeConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderToBeConfirmPresenter_Factory(
      MembersInjector<OrderToBeConfirmPresenter> orderToBeConfirmPresenterMembersInjector,
      Provider<OrderToBeConfirmContract.Model> modelProvider,
      Provider<OrderToBeConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null argument is
    // stored unchecked.
    assert orderToBeConfirmPresenterMembersInjector != null;
    this.orderToBeConfirmPresenterMembersInjector = orderToBeConfirmPresenterMembersInjector;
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
  public OrderToBeConfirmPresenter get() {
    // Every call builds a new presenter and this class keeps none, so any reuse of one instance
    // has to be arranged by whoever wraps this factory. Provider values are passed in the
    // constructor's parameter order: model, view, error handler, application, image loader, app
    // manager.
    return MembersInjectors.injectMembers(
        orderToBeConfirmPresenterMembersInjector,
        new OrderToBeConfirmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, with every argument passed through
   * unchanged.
   */
  public static Factory<OrderToBeConfirmPresenter> create(
      MembersInjector<OrderToBeConfirmPresenter> orderToBeConfirmPresenterMembersInjector,
      Provider<OrderToBeConfirmContract.Model> modelProvider,
      Provider<OrderToBeConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderToBeConfirmPresenter_Factory(
        orderToBeConfirmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
