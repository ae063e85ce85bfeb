/*
 * Builds AppPlatformPresenter instances for Dagger from six providers and a members injector. Each
 * get() call takes one value from every provider, constructs a new presenter with them in
 * parameter order, then applies the members injector to it before returning it. create is a static
 * shortcut that forwards its arguments to the constructor.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPlatformPresenter_Factory implements Factory<AppPlatformPresenter> {
  /**
   * Runs after the constructor has returned, so members it injects cannot be used from the
   * presenter's constructor.
   */
  private final MembersInjector<AppPlatformPresenter> appPlatformPresenterMembersInjector;

  private final Provider<AppPlatformContract.Model> modelProvider;

  private final Provider<AppPlatformContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppPlatformPresenter_Factory(
      MembersInjector<AppPlatformPresenter> appPlatformPresenterMembersInjector,
      Provider<AppPlatformContract.Model> modelProvider,
      Provider<AppPlatformContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks happen only when assertions are enabled at runtime; without them a null provider
    // surfaces as an exception in get().
    assert appPlatformPresenterMembersInjector != null;
    this.appPlatformPresenterMembersInjector = appPlatformPresenterMembersInjector;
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
  public AppPlatformPresenter get() {
    // Every call yields a fresh presenter. Arguments are evaluated left to right, so modelProvider
    // is asked first and appManagerProvider last.
    return MembersInjectors.injectMembers(
        appPlatformPresenterMembersInjector,
        new AppPlatformPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same parameters as the constructor, in the same order; the result is exposed only as
   * Factory<AppPlatformPresenter>.
   */
  public static Factory<AppPlatformPresenter> create(
      MembersInjector<AppPlatformPresenter> appPlatformPresenterMembersInjector,
      Provider<AppPlatformContract.Model> modelProvider,
      Provider<AppPlatformContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppPlatformPresenter_Factory(
        appPlatformPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
