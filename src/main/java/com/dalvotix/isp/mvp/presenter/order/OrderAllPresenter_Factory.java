/*
 * Creates OrderAllPresenter instances for Dagger. It holds one provider per constructor argument
 * plus a members injector. Each get call pulls a value from every provider, constructs a new
 * presenter and then lets the injector fill its injectable members. The factory itself caches
 * nothing, so any scoping must be applied by whatever wraps it.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.OrderAllContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAllPresenter_Factory implements Factory<OrderAllPresenter> {
  /**
   * Applied to each presenter after construction.
   */
  private final MembersInjector<OrderAllPresenter> orderAllPresenterMembersInjector;
  private final Provider<OrderAllContract.Model> modelProvider;
  private final Provider<OrderAllContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderAllPresenter_Factory(
      MembersInjector<OrderAllPresenter> orderAllPresenterMembersInjector,
      Provider<OrderAllContract.Model> modelProvider,
      Provider<OrderAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is, and the problem surfaces only when get uses it.
    assert orderAllPresenterMembersInjector != null;
    this.orderAllPresenterMembersInjector = orderAllPresenterMembersInjector;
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
  public OrderAllPresenter get() {
    // Constructor injection happens first, then member injection on the finished object. So
    // member-injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        orderAllPresenterMembersInjector,
        new OrderAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor. Arguments must be given in the same
   * order as the constructor's.
   */
  public static Factory<OrderAllPresenter> create(
      MembersInjector<OrderAllPresenter> orderAllPresenterMembersInjector,
      Provider<OrderAllContract.Model> modelProvider,
      Provider<OrderAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderAllPresenter_Factory(
        orderAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
