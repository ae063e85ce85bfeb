/*
 * Supplies CoachIndexPresenter instances to Dagger. The constructor, or the static create, stores
 * a MembersInjector and one Provider per presenter constructor argument. Each get() reads every
 * provider, builds a new presenter and runs member injection on it before returning it. Nothing is
 * cached, so every get() call returns a different presenter.
 */
package com.dalvotix.isp.mvp.presenter.index;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoachIndexPresenter_Factory implements Factory<CoachIndexPresenter> {
  /**
   * Applied to each new presenter in get() through MembersInjectors.injectMembers.
   */
  private final MembersInjector<CoachIndexPresenter> coachIndexPresenterMembersInjector;

  /**
   * One provider for each CoachIndexPresenter constructor parameter, ordered model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<CoachIndexContract.Model> modelProvider;

  private final Provider<CoachIndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoachIndexPresenter_Factory(
      MembersInjector<CoachIndexPresenter> coachIndexPresenterMembersInjector,
      Provider<CoachIndexContract.Model> modelProvider,
      Provider<CoachIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks take effect only with assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException when get() calls it.
    assert coachIndexPresenterMembersInjector != null;
    this.coachIndexPresenterMembersInjector = coachIndexPresenterMembersInjector;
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
  public CoachIndexPresenter get() {
    // Providers are queried on every call, in constructor-parameter order. The presenter is fully
    // constructed before member injection, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        coachIndexPresenterMembersInjector,
        new CoachIndexPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static factory method that only wraps the constructor, passing the arguments through in the
   * same order and returning Factory<CoachIndexPresenter>.
   */
  public static Factory<CoachIndexPresenter> create(
      MembersInjector<CoachIndexPresenter> coachIndexPresenterMembersInjector,
      Provider<CoachIndexContract.Model> modelProvider,
      Provider<CoachIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoachIndexPresenter_Factory(
        coachIndexPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
