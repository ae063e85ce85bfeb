/*
 * Supplies StayPresenter instances for dependency injection. Each get() call asks the six
 * providers for one value apiece, in the order the presenter constructor takes them, builds a new
 * presenter, then runs the members injector on it before returning it. The factory keeps no
 * instance of its own, so every get() yields a fresh presenter. create() is a static route to the
 * same constructor.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.StayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StayPresenter_Factory implements Factory<StayPresenter> {
  /**
   * Applied to the already constructed presenter so that any field or method injection on
   * StayPresenter happens after the constructor has run.
   */
  private final MembersInjector<StayPresenter> stayPresenterMembersInjector;

  private final Provider<StayContract.Model> modelProvider;

  private final Provider<StayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the seven arguments. The assert null checks run only when Java assertions are
   * enabled; otherwise a null provider first fails with a NullPointerException inside get().
   */
  public StayPresenter_Factory(
      MembersInjector<StayPresenter> stayPresenterMembersInjector,
      Provider<StayContract.Model> modelProvider,
      Provider<StayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert stayPresenterMembersInjector != null;
    this.stayPresenterMembersInjector = stayPresenterMembersInjector;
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
   * Provider values are requested on each call, not when the factory is built, so the new
   * presenter gets whatever each provider returns at that moment.
   */
  @Override
  public StayPresenter get() {
    return MembersInjectors.injectMembers(
        stayPresenterMembersInjector,
        new StayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the factory typed as
   * Factory<StayPresenter>.
   */
  public static Factory<StayPresenter> create(
      MembersInjector<StayPresenter> stayPresenterMembersInjector,
      Provider<StayContract.Model> modelProvider,
      Provider<StayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StayPresenter_Factory(
        stayPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
