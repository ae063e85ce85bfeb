/*
 * Supplies ThirdAddressPresenter instances to Dagger. The constructor, or the static create,
 * stores a MembersInjector and one Provider for each presenter constructor argument. Each get()
 * pulls a value from every provider, constructs a new presenter and runs member injection on it
 * before returning it. Nothing is cached here, so every get() call yields a separate presenter.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdAddressPresenter_Factory implements Factory<ThirdAddressPresenter> {
  /**
   * Applied to each presenter right after construction, through MembersInjectors.injectMembers in
   * get().
   */
  private final MembersInjector<ThirdAddressPresenter> thirdAddressPresenterMembersInjector;

  /**
   * Holds one provider per constructor parameter, matching ThirdAddressPresenter's constructor:
   * model, view, error handler, application, image loader, app manager.
   */
  private final Provider<ThirdAddressContract.Model> modelProvider;

  private final Provider<ThirdAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ThirdAddressPresenter_Factory(
      MembersInjector<ThirdAddressPresenter> thirdAddressPresenterMembersInjector,
      Provider<ThirdAddressContract.Model> modelProvider,
      Provider<ThirdAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts reject nulls only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and throws a NullPointerException once get() calls it.
    assert thirdAddressPresenterMembersInjector != null;
    this.thirdAddressPresenterMembersInjector = thirdAddressPresenterMembersInjector;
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
  public ThirdAddressPresenter get() {
    // Provider values are fetched in constructor-parameter order, and each call of get() asks
    // every provider again. The constructor runs before member injection, so injection works on a
    // fully constructed presenter, and the injected instance is what callers receive.
    return MembersInjectors.injectMembers(
        thirdAddressPresenterMembersInjector,
        new ThirdAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor. It returns the factory typed as
   * Factory<ThirdAddressPresenter> and passes the arguments through in the same order.
   */
  public static Factory<ThirdAddressPresenter> create(
      MembersInjector<ThirdAddressPresenter> thirdAddressPresenterMembersInjector,
      Provider<ThirdAddressContract.Model> modelProvider,
      Provider<ThirdAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ThirdAddressPresenter_Factory(
        thirdAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
