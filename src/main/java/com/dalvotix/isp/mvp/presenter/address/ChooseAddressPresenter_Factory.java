/*
 * Supplies ChooseAddressPresenter instances to Dagger by combining a members injector with six
 * providers, one for each constructor parameter. Each get call asks every provider for a value,
 * builds a new presenter from those values and runs member injection on it before returning it.
 * create wraps the constructor so wiring code can obtain the factory through a static method. The
 * factory stores no presenter itself, so two get calls give two distinct objects.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAddressPresenter_Factory implements Factory<ChooseAddressPresenter> {
  /**
   * Runs on the finished object after the constructor, so members it sets are not available during
   * construction.
   */
  private final MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector;

  /**
   * Model source for the presenter; read once per get call, as are the providers below.
   */
  private final Provider<ChooseAddressContract.Model> modelProvider;

  private final Provider<ChooseAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseAddressPresenter_Factory(
      MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector,
      Provider<ChooseAddressContract.Model> modelProvider,
      Provider<ChooseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled; without them a null provider fails first when get
    // dereferences it.
    assert chooseAddressPresenterMembersInjector != null;
    this.chooseAddressPresenterMembersInjector = chooseAddressPresenterMembersInjector;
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
  public ChooseAddressPresenter get() {
    // Each provider is read exactly once per call, in constructor order; injectMembers returns the
    // same instance it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        chooseAddressPresenterMembersInjector,
        new ChooseAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ChooseAddressPresenter> create(
      MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector,
      Provider<ChooseAddressContract.Model> modelProvider,
      Provider<ChooseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseAddressPresenter_Factory(
        chooseAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
