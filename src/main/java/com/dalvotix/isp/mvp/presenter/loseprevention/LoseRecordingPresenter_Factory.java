/*
 * Creates LoseRecordingPresenter instances when Dagger asks for one. The seven constructor
 * arguments are stored unchanged. Each get() reads the six providers, constructs the presenter
 * from their values and passes it through the members injector, which may add further dependencies
 * before the presenter is returned. The class keeps only final fields, so nothing it holds changes
 * between calls.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoseRecordingPresenter_Factory implements Factory<LoseRecordingPresenter> {
  /**
   * Completes injection of each presenter after it has been constructed.
   */
  private final MembersInjector<LoseRecordingPresenter> loseRecordingPresenterMembersInjector;

  private final Provider<LoseRecordingContract.Model> modelProvider;

  private final Provider<LoseRecordingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoseRecordingPresenter_Factory(
      MembersInjector<LoseRecordingPresenter> loseRecordingPresenterMembersInjector,
      Provider<LoseRecordingContract.Model> modelProvider,
      Provider<LoseRecordingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts guard against null only when assertions are switched on. In normal runs the
    // fields simply take whatever was passed.
    assert loseRecordingPresenterMembersInjector != null;
    this.loseRecordingPresenterMembersInjector = loseRecordingPresenterMembersInjector;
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
  public LoseRecordingPresenter get() {
    // Each provider is called once per get(), in constructor order, and the result is a new
    // presenter every time. injectMembers returns that same presenter after injecting it.
    return MembersInjectors.injectMembers(
        loseRecordingPresenterMembersInjector,
        new LoseRecordingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, typed as Factory so callers see only the interface.
   */
  public static Factory<LoseRecordingPresenter> create(
      MembersInjector<LoseRecordingPresenter> loseRecordingPresenterMembersInjector,
      Provider<LoseRecordingContract.Model> modelProvider,
      Provider<LoseRecordingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoseRecordingPresenter_Factory(
        loseRecordingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
