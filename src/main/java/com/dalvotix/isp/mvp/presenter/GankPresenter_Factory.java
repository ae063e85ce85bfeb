/*
 * Creates GankPresenter objects for Dagger. The constructor keeps a members injector and six
 * providers. Each get() takes one value from every provider, passes them to the GankPresenter
 * constructor in that order, and runs member injection on the new object before returning it.
 * create builds a factory from the same seven arguments without naming the constructor.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.GankContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GankPresenter_Factory implements Factory<GankPresenter> {
  /**
   * Runs field and method injection on each presenter once it is built.
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  private final MembersInjector<GankPresenter> gankPresenterMembersInjector;

  /**
   * The six providers below match the GankPresenter constructor parameters one for one, and get()
   * reads them in this order.
   */
  private final Provider<GankContract.Model> modelProvider;

  private final Provider<GankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GankPresenter_Factory(
      MembersInjector<GankPresenter> gankPresenterMembersInjector,
      Provider<GankContract.Model> modelProvider,
      Provider<GankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored as is and fails only when get() calls it.
    assert gankPresenterMembersInjector != null;
    this.gankPresenterMembersInjector = gankPresenterMembersInjector;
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
  public GankPresenter get() {
    // Every call asks each provider again and constructs a fresh GankPresenter, so two get() calls
    // never return the same object. Whether the model, view and other arguments are shared between
    // presenters depends on the providers.
    return MembersInjectors.injectMembers(
        gankPresenterMembersInjector,
        new GankPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as the public constructor, typed as the Factory interface so callers
   * need not refer to this class.
   */
  public static Factory<GankPresenter> create(
      MembersInjector<GankPresenter> gankPresenterMembersInjector,
      Provider<GankContract.Model> modelProvider,
      Provider<GankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GankPresenter_Factory(
        gankPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
