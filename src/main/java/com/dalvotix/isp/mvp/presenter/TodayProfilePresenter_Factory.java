/*
 * Builds TodayProfilePresenter objects for Dagger from one members injector and six providers, one
 * provider per constructor parameter. Each get call pulls a fresh value from every provider,
 * constructs a presenter from them and then runs member injection on that object before returning
 * it. create is a static shortcut over the constructor, so wiring code can obtain the factory
 * without calling the constructor itself. The factory keeps no presenter between calls, so two get
 * calls return two separate objects.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.TodayProfileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayProfilePresenter_Factory implements Factory<TodayProfilePresenter> {
  /**
   * Applied after construction, so any fields it injects are not yet set while the
   * TodayProfilePresenter constructor runs.
   */
  private final MembersInjector<TodayProfilePresenter> todayProfilePresenterMembersInjector;

  /**
   * Supplies the presenter's model; like the other providers, it is read once per get call.
   */
  private final Provider<TodayProfileContract.Model> modelProvider;

  private final Provider<TodayProfileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TodayProfilePresenter_Factory(
      MembersInjector<TodayProfilePresenter> todayProfilePresenterMembersInjector,
      Provider<TodayProfileContract.Model> modelProvider,
      Provider<TodayProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get.
    assert todayProfilePresenterMembersInjector != null;
    this.todayProfilePresenterMembersInjector = todayProfilePresenterMembersInjector;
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
  public TodayProfilePresenter get() {
    // Providers are called in the constructor's parameter order, from the model to the app
    // manager; injectMembers injects the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        todayProfilePresenterMembersInjector,
        new TodayProfilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<TodayProfilePresenter> create(
      MembersInjector<TodayProfilePresenter> todayProfilePresenterMembersInjector,
      Provider<TodayProfileContract.Model> modelProvider,
      Provider<TodayProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TodayProfilePresenter_Factory(
        todayProfilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
