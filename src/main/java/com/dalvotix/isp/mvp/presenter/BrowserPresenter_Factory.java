/*
 * Builds BrowserPresenter objects on demand for the dependency graph. It keeps a members injector
 * and six providers, one per BrowserPresenter constructor parameter. get() reads every provider,
 * constructs a new presenter with those values, and then passes it through the members injector.
 * The caller therefore receives an instance that has been both constructed and member-injected.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.BrowserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  /**
   * Runs against each new BrowserPresenter once its constructor has finished.
   */
  private final MembersInjector<BrowserPresenter> browserPresenterMembersInjector;

  /**
   * Held without being called until get(), which asks each provider again on every call.
   */
  private final Provider<BrowserContract.Model> modelProvider;

  private final Provider<BrowserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BrowserPresenter_Factory(
      MembersInjector<BrowserPresenter> browserPresenterMembersInjector,
      Provider<BrowserContract.Model> modelProvider,
      Provider<BrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks that take effect only with assertions enabled. Otherwise a null is accepted here
    // and causes a NullPointerException the first time get() uses it.
    assert browserPresenterMembersInjector != null;
    this.browserPresenterMembersInjector = browserPresenterMembersInjector;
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
  public BrowserPresenter get() {
    // The provider order must match the BrowserPresenter constructor: model, view, handler,
    // application, image loader, app manager. The injected instance itself is what injectMembers
    // returns.
    return MembersInjectors.injectMembers(
        browserPresenterMembersInjector,
        new BrowserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that only calls the constructor with the same arguments in the same order.
   */
  public static Factory<BrowserPresenter> create(
      MembersInjector<BrowserPresenter> browserPresenterMembersInjector,
      Provider<BrowserContract.Model> modelProvider,
      Provider<BrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BrowserPresenter_Factory(
        browserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
