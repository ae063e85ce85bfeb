/*
 * Builds IndexPresenter instances for dependency injection. The constructor stores one provider
 * per presenter dependency plus a members injector. Each get() pulls a fresh value from every
 * provider and passes them to the presenter constructor in its parameter order. It then runs the
 * members injector on the new instance and returns the result.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.IndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  /**
   * Applied to each new presenter after construction, and get() returns whatever it hands back.
   */
  private final MembersInjector<IndexPresenter> indexPresenterMembersInjector;

  private final Provider<IndexContract.Model> modelProvider;

  private final Provider<IndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled. Otherwise a null is
   * stored and fails later inside get().
   */
  public IndexPresenter_Factory(
      MembersInjector<IndexPresenter> indexPresenterMembersInjector,
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert indexPresenterMembersInjector != null;
    this.indexPresenterMembersInjector = indexPresenterMembersInjector;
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
   * Creates a new presenter on every call, so any sharing within an activity scope must come from
   * whatever wraps this factory. Providers are read in order: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public IndexPresenter get() {
    return MembersInjectors.injectMembers(
        indexPresenterMembersInjector,
        new IndexPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that is the same as calling the constructor with the same seven arguments.
   */
  public static Factory<IndexPresenter> create(
      MembersInjector<IndexPresenter> indexPresenterMembersInjector,
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IndexPresenter_Factory(
        indexPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
