/*
 * Dagger factory for UserListPresenter. The constructor stores a members injector and six
 * providers that match the presenter's constructor parameters in order. Every get() call takes a
 * value from each provider, constructs a new presenter, runs member injection on it and returns
 * it. The static create method builds the factory from the same seven arguments.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.user.UserListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  /**
   * Runs after each construction so that injection declared for UserListPresenter beyond its
   * constructor is still applied.
   */
  private final MembersInjector<UserListPresenter> userListPresenterMembersInjector;

  private final Provider<UserListContract.Model> modelProvider;

  private final Provider<UserListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserListPresenter_Factory(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks only fire with JVM assertions enabled. Without them a null provider is kept and
    // fails with a NullPointerException when get() calls it.
    assert userListPresenterMembersInjector != null;
    this.userListPresenterMembersInjector = userListPresenterMembersInjector;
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
  public UserListPresenter get() {
    // Providers are read on every call, so two calls give two distinct presenters. Any reuse
    // within the activity scope depends on how this factory is wrapped, not on this method.
    return MembersInjectors.injectMembers(
        userListPresenterMembersInjector,
        new UserListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory exactly as the public constructor does, with the arguments in the same
   * order.
   */
  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserListPresenter_Factory(
        userListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
