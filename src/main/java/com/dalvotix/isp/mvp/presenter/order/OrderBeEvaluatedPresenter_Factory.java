/*
 * Dagger factory for OrderBeEvaluatedPresenter. It stores a members injector and six providers,
 * matching the presenter constructor's parameters in order. Each get call asks every provider for
 * a value, passes them to the constructor and then hands the new object to the injector. Nothing
 * is cached, so repeated get calls return separate presenters unless an outer scope wraps this
 * factory. create is a static shortcut that produces the same result as calling the constructor
 * directly.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.OrderBeEvaluatedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderBeEvaluatedPresenter_Factory implements Factory<OrderBeEvaluatedPresenter> {
  /**
   * Fills injectable members of each presenter after it has been constructed.
   */
  private final MembersInjector<OrderBeEvaluatedPresenter>
      orderBeEvaluatedPresenterMembersInjector;
  private final Provider<OrderBeEvaluatedContract.Model> modelProvider;
  private final Provider<OrderBeEvaluatedContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderBeEvaluatedPresenter_Factory(
      MembersInjector<OrderBeEvaluatedPresenter> orderBeEvaluatedPresenterMembersInjector,
      Provider<OrderBeEvaluatedContract.Model> modelProvider,
      Provider<OrderBeEvaluatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with assertions enabled; without them a null reaches the field unchanged.
    assert orderBeEvaluatedPresenterMembersInjector != null;
    this.orderBeEvaluatedPresenterMembersInjector = orderBeEvaluatedPresenterMembersInjector;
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
  public OrderBeEvaluatedPresenter get() {
    // The provider values are fetched in constructor-parameter order. Member injection follows,
    // once the instance exists.
    return MembersInjectors.injectMembers(
        orderBeEvaluatedPresenterMembersInjector,
        new OrderBeEvaluatedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments to the constructor unchanged and returns the new factory typed as
   * the Factory interface.
   */
  public static Factory<OrderBeEvaluatedPresenter> create(
      MembersInjector<OrderBeEvaluatedPresenter> orderBeEvaluatedPresenterMembersInjector,
      Provider<OrderBeEvaluatedContract.Model> modelProvider,
      Provider<OrderBeEvaluatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderBeEvaluatedPresenter_Factory(
        orderBeEvaluatedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
