/*
 * Builds ChangePwdPresenter instances for Dagger. It keeps a members injector and six providers,
 * given once through the constructor or create. On each get() it asks every provider for a value,
 * builds a new presenter from those values, then applies member injection before returning it. The
 * presenter's constructor takes its arguments in the order the providers are read.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  /**
   * Applied to every presenter after it is built, so injected members are set on a complete
   * object.
   */
  private final MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector;

  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts check nothing unless assertions are enabled at runtime. Without them, a null
    // provider is stored and only fails, with a NullPointerException, when get() calls it.
    assert changePwdPresenterMembersInjector != null;
    this.changePwdPresenterMembersInjector = changePwdPresenterMembersInjector;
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
  public ChangePwdPresenter get() {
    // Each call builds a new presenter and calls each provider once: model, view, error handler,
    // application, image loader, then app manager. Any scoping or reuse comes from the providers,
    // not from this method.
    return MembersInjectors.injectMembers(
        changePwdPresenterMembersInjector,
        new ChangePwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Wraps the constructor so that callers receive the Factory type; the arguments are passed
   * through unchanged.
   */
  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> changePwdPresenterMembersInjector,
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePwdPresenter_Factory(
        changePwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
