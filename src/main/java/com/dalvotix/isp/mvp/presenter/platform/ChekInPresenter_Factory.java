/*
 * Builds ChekInPresenter instances for Dagger. The constructor stores one members injector and six
 * providers. Each get() call pulls a fresh value from every provider, passes them to the
 * ChekInPresenter constructor in a fixed order, then runs member injection on the new object.
 * create is a static way to build the same factory from the same arguments.
 */
package com.dalvotix.isp.mvp.presenter.platform;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChekInPresenter_Factory implements Factory<ChekInPresenter> {
  /**
   * Runs after construction, so any field or method injection on ChekInPresenter works on an
   * already-built object.
   */
  private final MembersInjector<ChekInPresenter> chekInPresenterMembersInjector;

  private final Provider<ChekInContract.Model> modelProvider;

  private final Provider<ChekInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChekInPresenter_Factory(
      MembersInjector<ChekInPresenter> chekInPresenterMembersInjector,
      Provider<ChekInContract.Model> modelProvider,
      Provider<ChekInContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored anyway and fails with a NullPointerException on the first get().
    assert chekInPresenterMembersInjector != null;
    this.chekInPresenterMembersInjector = chekInPresenterMembersInjector;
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
  public ChekInPresenter get() {
    // Nothing is cached here, so two get() calls build two presenters. Each provider is asked once
    // per call, in the order model, view, handler, application, image loader, app manager, which
    // must match the ChekInPresenter constructor.
    return MembersInjectors.injectMembers(
        chekInPresenterMembersInjector,
        new ChekInPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<ChekInPresenter> create(
      MembersInjector<ChekInPresenter> chekInPresenterMembersInjector,
      Provider<ChekInContract.Model> modelProvider,
      Provider<ChekInContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChekInPresenter_Factory(
        chekInPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
