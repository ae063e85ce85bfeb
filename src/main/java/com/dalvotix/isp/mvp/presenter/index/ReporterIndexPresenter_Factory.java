/*
 * Supplies ReporterIndexPresenter objects to Dagger. Its constructor keeps a members injector plus
 * providers for the model, view, error handler, application, image loader and app manager. get()
 * asks each provider for one value, constructs the presenter with them in that order, and runs the
 * members injector on the result before returning it. create only wraps the constructor, and no
 * instance is kept, so each get() builds a new presenter.
 */
package com.dalvotix.isp.mvp.presenter.index;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.index.ReporterIndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReporterIndexPresenter_Factory implements Factory<ReporterIndexPresenter> {
  /**
   * Completes injection on the presenter after its constructor has run.
   */
  private final MembersInjector<ReporterIndexPresenter> reporterIndexPresenterMembersInjector;
  private final Provider<ReporterIndexContract.Model> modelProvider;
  private final Provider<ReporterIndexContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ReporterIndexPresenter_Factory(
      MembersInjector<ReporterIndexPresenter> reporterIndexPresenterMembersInjector,
      Provider<ReporterIndexContract.Model> modelProvider,
      Provider<ReporterIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with assertions enabled; with them off, a null argument is stored and fails
    // later when get() calls through it.
    assert reporterIndexPresenterMembersInjector != null;
    this.reporterIndexPresenterMembersInjector = reporterIndexPresenterMembersInjector;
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
  public ReporterIndexPresenter get() {
    // Each provider is queried once per call, then injectMembers applies the members injector to
    // the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(reporterIndexPresenterMembersInjector, new ReporterIndexPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ReporterIndexPresenter> create(
      MembersInjector<ReporterIndexPresenter> reporterIndexPresenterMembersInjector,
      Provider<ReporterIndexContract.Model> modelProvider,
      Provider<ReporterIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReporterIndexPresenter_Factory(reporterIndexPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
