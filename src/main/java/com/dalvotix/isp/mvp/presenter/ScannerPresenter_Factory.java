/*
 * Supplies ScannerPresenter instances to Dagger by combining seven dependencies: six Providers
 * matching the presenter's constructor parameters and a MembersInjector run on the finished
 * object. get() builds a fresh presenter on each call and calls every provider once. create is a
 * static alias for the constructor that returns the result as a Factory.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.ScannerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  /**
   * Receives the new presenter inside get(); MembersInjectors.injectMembers returns that same
   * instance, which is what get() hands back.
   */
  private final MembersInjector<ScannerPresenter> scannerPresenterMembersInjector;

  private final Provider<ScannerContract.Model> modelProvider;

  private final Provider<ScannerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ScannerPresenter_Factory(
      MembersInjector<ScannerPresenter> scannerPresenterMembersInjector,
      Provider<ScannerContract.Model> modelProvider,
      Provider<ScannerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert guards one argument only when the runtime has assertions enabled; with them off,
    // the fields simply take whatever was passed.
    assert scannerPresenterMembersInjector != null;
    this.scannerPresenterMembersInjector = scannerPresenterMembersInjector;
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
  public ScannerPresenter get() {
    // Construction happens before member injection, so injected members can rely on the
    // constructor having already finished.
    return MembersInjectors.injectMembers(
        scannerPresenterMembersInjector,
        new ScannerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and adds nothing beyond
   * calling it.
   */
  public static Factory<ScannerPresenter> create(
      MembersInjector<ScannerPresenter> scannerPresenterMembersInjector,
      Provider<ScannerContract.Model> modelProvider,
      Provider<ScannerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScannerPresenter_Factory(
        scannerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
