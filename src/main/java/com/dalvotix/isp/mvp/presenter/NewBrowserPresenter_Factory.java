/*
 * Builds NewBrowserPresenter instances for Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector, and each get() pulls a value from every provider, constructs the
 * presenter and runs member injection on it before returning it. The static create method is a
 * shorthand for the constructor, so callers wiring the graph can keep the Factory type. Nothing is
 * cached here, so each get() call yields a new presenter.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewBrowserPresenter_Factory implements Factory<NewBrowserPresenter> {
  /**
   * Applied after construction through MembersInjectors.injectMembers, so any field or method
   * injection on the presenter happens once the constructor has finished.
   */
  private final MembersInjector<NewBrowserPresenter> newBrowserPresenterMembersInjector;

  private final Provider<NewBrowserContract.Model> modelProvider;

  private final Provider<NewBrowserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewBrowserPresenter_Factory(
      MembersInjector<NewBrowserPresenter> newBrowserPresenterMembersInjector,
      Provider<NewBrowserContract.Model> modelProvider,
      Provider<NewBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled; with them off, a null
    // provider is stored and fails only when get() dereferences it.
    assert newBrowserPresenterMembersInjector != null;
    this.newBrowserPresenterMembersInjector = newBrowserPresenterMembersInjector;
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
  public NewBrowserPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order: model, view, error handler, application, image loader, app
    // manager.
    return MembersInjectors.injectMembers(
        newBrowserPresenterMembersInjector,
        new NewBrowserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<NewBrowserPresenter> create(
      MembersInjector<NewBrowserPresenter> newBrowserPresenterMembersInjector,
      Provider<NewBrowserContract.Model> modelProvider,
      Provider<NewBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewBrowserPresenter_Factory(
        newBrowserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
