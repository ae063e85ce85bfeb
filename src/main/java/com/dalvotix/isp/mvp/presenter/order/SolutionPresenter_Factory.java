/*
 * Builds SolutionPresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() call takes a fresh value from every provider,
 * constructs a new presenter and then runs member injection on it. The static create method wires
 * the seven collaborators into a new factory.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.SolutionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SolutionPresenter_Factory implements Factory<SolutionPresenter> {
  /**
   * Runs after the constructor, so injected members see a fully built presenter.
   */
  private final MembersInjector<SolutionPresenter> solutionPresenterMembersInjector;

  private final Provider<SolutionContract.Model> modelProvider;

  private final Provider<SolutionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SolutionPresenter_Factory(
      MembersInjector<SolutionPresenter> solutionPresenterMembersInjector,
      Provider<SolutionContract.Model> modelProvider,
      Provider<SolutionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks take effect only when assertions are enabled in the JVM, and otherwise
    // nothing is checked here.
    assert solutionPresenterMembersInjector != null;
    this.solutionPresenterMembersInjector = solutionPresenterMembersInjector;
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
  public SolutionPresenter get() {
    // A new presenter is built on every call, with provider values in constructor order: model,
    // view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        solutionPresenterMembersInjector,
        new SolutionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes every argument through unchanged and returns the result typed as the Factory interface.
   */
  public static Factory<SolutionPresenter> create(
      MembersInjector<SolutionPresenter> solutionPresenterMembersInjector,
      Provider<SolutionContract.Model> modelProvider,
      Provider<SolutionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SolutionPresenter_Factory(
        solutionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
