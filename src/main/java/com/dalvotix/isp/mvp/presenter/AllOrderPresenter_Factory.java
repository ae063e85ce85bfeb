/*
 * Builds AllOrderPresenter instances for Dagger from six providers and a members injector. Each
 * get() call draws one value from every provider and passes them to the presenter's constructor in
 * parameter order. The members injector then fills any injected fields or methods before the
 * instance is returned. create is a static shortcut to the constructor.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.AllOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
  /**
   * Applied only after construction, so whatever it injects is not yet available inside the
   * presenter's constructor.
   */
  private final MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector;

  private final Provider<AllOrderContract.Model> modelProvider;

  private final Provider<AllOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllOrderPresenter_Factory(
      MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector,
      Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts reject null only when Java assertions are enabled; otherwise a null is stored
    // and fails later, when get() calls it.
    assert allOrderPresenterMembersInjector != null;
    this.allOrderPresenterMembersInjector = allOrderPresenterMembersInjector;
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
  public AllOrderPresenter get() {
    // A new presenter is created on every call. Providers are queried left to right, model first
    // and appManager last, and the injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        allOrderPresenterMembersInjector,
        new AllOrderPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns the new factory
   * typed as Factory<AllOrderPresenter>.
   */
  public static Factory<AllOrderPresenter> create(
      MembersInjector<AllOrderPresenter> allOrderPresenterMembersInjector,
      Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllOrderPresenter_Factory(
        allOrderPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
