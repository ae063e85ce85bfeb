/*
 * Builds ForgetPasswordPresenter instances for Dagger. The factory holds one members injector plus
 * six providers, set once and never changed. Every get() call reads each provider, constructs a
 * new ForgetPasswordPresenter from those values in constructor order, and runs member injection on
 * it before returning. The static create method produces the same factory from the same seven
 * arguments.
 */
package com.dalvotix.isp.mvp.presenter.user;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Runs on each freshly built presenter, so any injected fields are filled in after the
   * constructor has finished.
   */
  private final MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // An assert is skipped when assertions are off, which is the JVM default. A null argument then
    // goes in silently and causes a NullPointerException later, inside get().
    assert forgetPasswordPresenterMembersInjector != null;
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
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
  public ForgetPasswordPresenter get() {
    // No instance is kept between calls, so every get() yields a separate presenter. The providers
    // are read in the order model, view, handler, application, image loader, app manager, matching
    // the constructor's parameter list.
    return MembersInjectors.injectMembers(
        forgetPasswordPresenterMembersInjector,
        new ForgetPasswordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it hands all seven arguments through as given and
   * returns the result as a Factory.
   */
  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenter_Factory(
        forgetPasswordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
