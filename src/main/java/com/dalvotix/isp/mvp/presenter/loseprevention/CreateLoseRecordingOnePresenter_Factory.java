/*
 * Creates CreateLoseRecordingOnePresenter instances on request from Dagger. It holds a members
 * injector and six providers given at construction. Each get() fetches a model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager, passes them to the presenter's @Inject
 * constructor, and then lets the members injector finish the object. The static create method
 * builds the factory itself, and since nothing is cached, every get() returns a new presenter.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateLoseRecordingOnePresenter_Factory implements Factory<CreateLoseRecordingOnePresenter> {
  /**
   * Finishes field and method injection on each presenter once it exists, so such members are
   * unset during the constructor.
   */
  private final MembersInjector<CreateLoseRecordingOnePresenter> createLoseRecordingOnePresenterMembersInjector;
  /**
   * Providers are listed in the same order as the presenter constructor's parameters.
   */
  private final Provider<CreateLoseRecordingOneContract.Model> modelProvider;
  private final Provider<CreateLoseRecordingOneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CreateLoseRecordingOnePresenter_Factory(
      MembersInjector<CreateLoseRecordingOnePresenter> createLoseRecordingOnePresenterMembersInjector,
      Provider<CreateLoseRecordingOneContract.Model> modelProvider,
      Provider<CreateLoseRecordingOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions guard each argument only when enabled at runtime; when they are disabled, nulls
    // are stored silently and surface in get().
    assert createLoseRecordingOnePresenterMembersInjector != null;
    this.createLoseRecordingOnePresenterMembersInjector = createLoseRecordingOnePresenterMembersInjector;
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
  public CreateLoseRecordingOnePresenter get() {
    // Calls every provider exactly once per get(); whether the six values are shared between
    // presenters depends on each provider's scope.
    return MembersInjectors.injectMembers(createLoseRecordingOnePresenterMembersInjector, new CreateLoseRecordingOnePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Returns the factory through its Factory interface so callers depend only on get().
   */
  public static Factory<CreateLoseRecordingOnePresenter> create(
      MembersInjector<CreateLoseRecordingOnePresenter> createLoseRecordingOnePresenterMembersInjector,
      Provider<CreateLoseRecordingOneContract.Model> modelProvider,
      Provider<CreateLoseRecordingOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateLoseRecordingOnePresenter_Factory(createLoseRecordingOnePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
