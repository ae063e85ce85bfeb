/*
 * Provides ToBeCoordinatedPresenter instances to the injection graph. Construction and create()
 * just keep a members injector plus six providers. Each get() takes one value from each provider
 * in the presenter's constructor order, creates a new presenter from them, then runs the members
 * injector on it and returns the result. Because nothing is cached, two get() calls return two
 * separate presenters.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.ToBeCoordinatedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeCoordinatedPresenter_Factory implements Factory<ToBeCoordinatedPresenter> {
  /**
   * Runs on the presenter after it is constructed, so member injection acts on a complete object.
   */
  private final MembersInjector<ToBeCoordinatedPresenter> toBeCoordinatedPresenterMembersInjector;

  private final Provider<ToBeCoordinatedContract.Model> modelProvider;

  private final Provider<ToBeCoordinatedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each argument is checked by an assert, which has effect only with assertions enabled, and then
   * stored unchanged.
   */
  public ToBeCoordinatedPresenter_Factory(
      MembersInjector<ToBeCoordinatedPresenter> toBeCoordinatedPresenterMembersInjector,
      Provider<ToBeCoordinatedContract.Model> modelProvider,
      Provider<ToBeCoordinatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert toBeCoordinatedPresenterMembersInjector != null;
    this.toBeCoordinatedPresenterMembersInjector = toBeCoordinatedPresenterMembersInjector;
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
   * Each call reads every provider again, so the values reflect what the providers return at that
   * moment.
   */
  @Override
  public ToBeCoordinatedPresenter get() {
    return MembersInjectors.injectMembers(
        toBeCoordinatedPresenterMembersInjector,
        new ToBeCoordinatedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor that takes the same seven arguments in the same order.
   */
  public static Factory<ToBeCoordinatedPresenter> create(
      MembersInjector<ToBeCoordinatedPresenter> toBeCoordinatedPresenterMembersInjector,
      Provider<ToBeCoordinatedContract.Model> modelProvider,
      Provider<ToBeCoordinatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ToBeCoordinatedPresenter_Factory(
        toBeCoordinatedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
