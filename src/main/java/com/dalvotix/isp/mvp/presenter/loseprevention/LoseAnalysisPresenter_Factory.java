/*
 * Builds LoseAnalysisPresenter instances for Dagger. The constructor or the static create method
 * stores one members injector and six providers. Each get() call then pulls a value from every
 * provider, passes them to the presenter constructor and runs the members injector on the new
 * object before returning it. All fields are final and only read after construction, so the
 * factory keeps no state that changes between calls.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoseAnalysisPresenter_Factory implements Factory<LoseAnalysisPresenter> {
  /**
   * Applied after construction to fill any injection points of the presenter that its constructor
   * does not take.
   */
  private final MembersInjector<LoseAnalysisPresenter> loseAnalysisPresenterMembersInjector;

  /**
   * One provider for each presenter constructor argument, kept in the same order the constructor
   * takes them.
   */
  private final Provider<LoseAnalysisContract.Model> modelProvider;

  private final Provider<LoseAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoseAnalysisPresenter_Factory(
      MembersInjector<LoseAnalysisPresenter> loseAnalysisPresenterMembersInjector,
      Provider<LoseAnalysisContract.Model> modelProvider,
      Provider<LoseAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null argument is stored
    // as is and first fails with a NullPointerException inside get().
    assert loseAnalysisPresenterMembersInjector != null;
    this.loseAnalysisPresenterMembersInjector = loseAnalysisPresenterMembersInjector;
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
  public LoseAnalysisPresenter get() {
    // Providers are read in argument order: model, view, error handler, application, image loader,
    // app manager. A new presenter is made on every call, so whether values are shared between
    // calls depends on how the providers are scoped. injectMembers hands back the same instance it
    // was given.
    return MembersInjectors.injectMembers(
        loseAnalysisPresenterMembersInjector,
        new LoseAnalysisPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor. It returns the factory typed as Factory,
   * so callers depend only on the interface.
   */
  public static Factory<LoseAnalysisPresenter> create(
      MembersInjector<LoseAnalysisPresenter> loseAnalysisPresenterMembersInjector,
      Provider<LoseAnalysisContract.Model> modelProvider,
      Provider<LoseAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoseAnalysisPresenter_Factory(
        loseAnalysisPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
