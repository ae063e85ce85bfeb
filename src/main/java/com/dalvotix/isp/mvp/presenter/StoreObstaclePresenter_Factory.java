/*
 * Builds StoreObstaclePresenter objects for the injection graph. The constructor and create() only
 * record one members injector and six providers. On each get() it pulls one value from each
 * provider in the presenter's constructor order: model, root view, error handler, application,
 * image loader and app manager. It constructs a new presenter and passes it through the members
 * injector before returning it. No instance is cached here, so repeated get() calls give distinct
 * presenters.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.StoreObstacleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreObstaclePresenter_Factory implements Factory<StoreObstaclePresenter> {
  /**
   * Used after the constructor call so any member injection on StoreObstaclePresenter sees a fully
   * built object.
   */
  private final MembersInjector<StoreObstaclePresenter> storeObstaclePresenterMembersInjector;

  private final Provider<StoreObstacleContract.Model> modelProvider;

  private final Provider<StoreObstacleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts only reject null when assertions are enabled at runtime; without them a null
   * argument is stored and fails later in get().
   */
  public StoreObstaclePresenter_Factory(
      MembersInjector<StoreObstaclePresenter> storeObstaclePresenterMembersInjector,
      Provider<StoreObstacleContract.Model> modelProvider,
      Provider<StoreObstacleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert storeObstaclePresenterMembersInjector != null;
    this.storeObstaclePresenterMembersInjector = storeObstaclePresenterMembersInjector;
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

  /**
   * The providers are read at call time, in argument order, so a provider that returns a new
   * object each time gives each presenter its own one.
   */
  @Override
  public StoreObstaclePresenter get() {
    return MembersInjectors.injectMembers(
        storeObstaclePresenterMembersInjector,
        new StoreObstaclePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with identical parameters in identical order.
   */
  public static Factory<StoreObstaclePresenter> create(
      MembersInjector<StoreObstaclePresenter> storeObstaclePresenterMembersInjector,
      Provider<StoreObstacleContract.Model> modelProvider,
      Provider<StoreObstacleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreObstaclePresenter_Factory(
        storeObstaclePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
