/*
 * Builds CreateLoseRecordingTwoPresenter objects for Dagger. It keeps one Provider for each
 * constructor argument plus a members injector. On each get() it pulls a value from every
 * provider, constructs the presenter and then runs member injection on it before returning it. The
 * static create method only wraps the constructor, so both routes yield an identical factory.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateLoseRecordingTwoPresenter_Factory implements Factory<CreateLoseRecordingTwoPresenter> {
  /**
   * Applied to each new presenter after its constructor has run, so anything it injects sees
   * fields that are already set.
   */
  private final MembersInjector<CreateLoseRecordingTwoPresenter> createLoseRecordingTwoPresenterMembersInjector;

  private final Provider<CreateLoseRecordingTwoContract.Model> modelProvider;

  private final Provider<CreateLoseRecordingTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateLoseRecordingTwoPresenter_Factory(
      MembersInjector<CreateLoseRecordingTwoPresenter> createLoseRecordingTwoPresenterMembersInjector,
      Provider<CreateLoseRecordingTwoContract.Model> modelProvider,
      Provider<CreateLoseRecordingTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert createLoseRecordingTwoPresenterMembersInjector != null;
    this.createLoseRecordingTwoPresenterMembersInjector = createLoseRecordingTwoPresenterMembersInjector;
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
  public CreateLoseRecordingTwoPresenter get() {
    // Providers are queried in constructor-parameter order: model, view, error handler,
    // application, image loader, app manager. Nothing is cached here, so each call returns a new
    // presenter built from whatever the providers currently give.
    return MembersInjectors.injectMembers(
        createLoseRecordingTwoPresenterMembersInjector,
        new CreateLoseRecordingTwoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order and
   * adding no checks of its own.
   */
  public static Factory<CreateLoseRecordingTwoPresenter> create(
      MembersInjector<CreateLoseRecordingTwoPresenter> createLoseRecordingTwoPresenterMembersInjector,
      Provider<CreateLoseRecordingTwoContract.Model> modelProvider,
      Provider<CreateLoseRecordingTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateLoseRecordingTwoPresenter_Factory(
        createLoseRecordingTwoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
