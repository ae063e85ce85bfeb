/*
 * Produces ChooseFaultTypePresenter instances for the dependency graph. A members injector and six
 * providers are stored, one provider for each argument of the ChooseFaultTypePresenter
 * constructor. A call to get() draws from every provider, constructs a new presenter, and then
 * runs member injection on it. The presenter is returned only after both steps, and no instance is
 * cached between calls.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseFaultTypePresenter_Factory implements Factory<ChooseFaultTypePresenter> {
  /**
   * Completes each new ChooseFaultTypePresenter after construction by injecting its members.
   */
  private final MembersInjector<ChooseFaultTypePresenter> chooseFaultTypePresenterMembersInjector;

  /**
   * Only stored by the constructor and queried once per get() call, so each presenter gets
   * whatever the provider yields at that moment.
   */
  private final Provider<ChooseFaultTypeContract.Model> modelProvider;

  private final Provider<ChooseFaultTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseFaultTypePresenter_Factory(
      MembersInjector<ChooseFaultTypePresenter> chooseFaultTypePresenterMembersInjector,
      Provider<ChooseFaultTypeContract.Model> modelProvider,
      Provider<ChooseFaultTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with assertions enabled. When they are disabled, a null argument is
    // accepted and later triggers a NullPointerException inside get().
    assert chooseFaultTypePresenterMembersInjector != null;
    this.chooseFaultTypePresenterMembersInjector = chooseFaultTypePresenterMembersInjector;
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
  public ChooseFaultTypePresenter get() {
    // Provider values must line up with the constructor parameters: model, view, error handler,
    // application, image loader, app manager. The result of injectMembers is the same presenter
    // after injection.
    return MembersInjectors.injectMembers(
        chooseFaultTypePresenterMembersInjector,
        new ChooseFaultTypePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards every argument unchanged to the constructor.
   */
  public static Factory<ChooseFaultTypePresenter> create(
      MembersInjector<ChooseFaultTypePresenter> chooseFaultTypePresenterMembersInjector,
      Provider<ChooseFaultTypeContract.Model> modelProvider,
      Provider<ChooseFaultTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseFaultTypePresenter_Factory(
        chooseFaultTypePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
