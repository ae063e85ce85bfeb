/*
 * Produces LossPreventionPresenter objects for Dagger in two steps per request. First, get()
 * builds the presenter from the current values of six providers; then the stored members injector
 * completes it. The constructor and the static create method only store their arguments. All
 * fields are final, so the factory can be called repeatedly without changing.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LossPreventionPresenter_Factory
    implements Factory<LossPreventionPresenter> {
  /**
   * Applied to every new presenter after construction; get() returns the presenter only once this
   * step is done.
   */
  private final MembersInjector<LossPreventionPresenter> lossPreventionPresenterMembersInjector;

  private final Provider<LossPreventionContract.Model> modelProvider;

  private final Provider<LossPreventionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LossPreventionPresenter_Factory(
      MembersInjector<LossPreventionPresenter> lossPreventionPresenterMembersInjector,
      Provider<LossPreventionContract.Model> modelProvider,
      Provider<LossPreventionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertion-only null checks: they throw AssertionError when assertions are enabled and are
    // skipped otherwise. In that case a null is stored and fails later in get().
    assert lossPreventionPresenterMembersInjector != null;
    this.lossPreventionPresenterMembersInjector = lossPreventionPresenterMembersInjector;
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
  public LossPreventionPresenter get() {
    // No caching happens here, so two calls give two presenters. Arguments are taken from the
    // providers in the order model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        lossPreventionPresenterMembersInjector,
        new LossPreventionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned through the Factory interface.
   */
  public static Factory<LossPreventionPresenter> create(
      MembersInjector<LossPreventionPresenter> lossPreventionPresenterMembersInjector,
      Provider<LossPreventionContract.Model> modelProvider,
      Provider<LossPreventionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LossPreventionPresenter_Factory(
        lossPreventionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
