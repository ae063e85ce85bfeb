/*
 * Creates SecAddressPresenter objects for Dagger. It holds a members injector and six providers in
 * the same order as the presenter's constructor parameters. Each get call reads every provider
 * once, builds a new presenter and runs member injection on it before returning it. create is a
 * static wrapper around the constructor, and the factory keeps no instance between calls.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.address.SecAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecAddressPresenter_Factory implements Factory<SecAddressPresenter> {
  /**
   * Applied to the presenter only after construction, so injected members are not yet set while
   * the SecAddressPresenter constructor runs.
   */
  private final MembersInjector<SecAddressPresenter> secAddressPresenterMembersInjector;

  /**
   * Model source for the presenter; it and the other providers are read once for each get call.
   */
  private final Provider<SecAddressContract.Model> modelProvider;

  private final Provider<SecAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SecAddressPresenter_Factory(
      MembersInjector<SecAddressPresenter> secAddressPresenterMembersInjector,
      Provider<SecAddressContract.Model> modelProvider,
      Provider<SecAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only when assertions are enabled; otherwise a null provider goes unnoticed until get
    // calls it.
    assert secAddressPresenterMembersInjector != null;
    this.secAddressPresenterMembersInjector = secAddressPresenterMembersInjector;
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
  public SecAddressPresenter get() {
    // Providers are invoked in constructor order; injectMembers fills in the new instance and
    // hands back that same object.
    return MembersInjectors.injectMembers(
        secAddressPresenterMembersInjector,
        new SecAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<SecAddressPresenter> create(
      MembersInjector<SecAddressPresenter> secAddressPresenterMembersInjector,
      Provider<SecAddressContract.Model> modelProvider,
      Provider<SecAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SecAddressPresenter_Factory(
        secAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
