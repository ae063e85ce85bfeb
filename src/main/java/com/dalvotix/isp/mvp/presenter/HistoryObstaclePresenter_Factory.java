/*
 * Creates HistoryObstaclePresenter objects for Dagger. It stores one members injector and six
 * providers. On every get() it builds a presenter from one value per provider, in the
 * constructor's parameter order, then runs member injection on it before returning it. The static
 * create method builds a factory from the same arguments, so callers can hold it as a plain
 * Factory.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.HistoryObstacleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryObstaclePresenter_Factory implements Factory<HistoryObstaclePresenter> {
  /**
   * Applied to each presenter after construction. This injection step adds to the constructor
   * arguments rather than replacing them.
   */
  private final MembersInjector<HistoryObstaclePresenter> historyObstaclePresenterMembersInjector;

  /**
   * The model, view, error handler, Application, image loader and app manager providers below feed
   * the six constructor parameters in the same order.
   */
  private final Provider<HistoryObstacleContract.Model> modelProvider;

  private final Provider<HistoryObstacleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryObstaclePresenter_Factory(
      MembersInjector<HistoryObstaclePresenter> historyObstaclePresenterMembersInjector,
      Provider<HistoryObstacleContract.Model> modelProvider,
      Provider<HistoryObstacleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks one argument only when assertions are enabled. Otherwise a null provider
    // is kept and fails later, inside get().
    assert historyObstaclePresenterMembersInjector != null;
    this.historyObstaclePresenterMembersInjector = historyObstaclePresenterMembersInjector;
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
  public HistoryObstaclePresenter get() {
    // Each provider is asked again on every call, so every get() yields a new
    // HistoryObstaclePresenter. If a provider returns a shared instance, such as one view for the
    // screen, that instance is shared between presenters too.
    return MembersInjectors.injectMembers(
        historyObstaclePresenterMembersInjector,
        new HistoryObstaclePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory exactly as the constructor does, with arguments in the same order. The
   * return type is the Factory interface so callers depend only on get().
   */
  public static Factory<HistoryObstaclePresenter> create(
      MembersInjector<HistoryObstaclePresenter> historyObstaclePresenterMembersInjector,
      Provider<HistoryObstacleContract.Model> modelProvider,
      Provider<HistoryObstacleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoryObstaclePresenter_Factory(
        historyObstaclePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
