/*
 * Supplies AssistIndexPresenter instances to Dagger. The constructor, or the static create, keeps
 * a MembersInjector plus one Provider per presenter constructor argument. Each get() takes a value
 * from every provider, constructs a new presenter and applies member injection before returning
 * it. No instance is kept, so every get() call produces a separate presenter.
 */
package com.dalvotix.isp.mvp.presenter.index;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssistIndexPresenter_Factory implements Factory<AssistIndexPresenter> {
  /**
   * Run over each freshly constructed presenter inside get(), through
   * MembersInjectors.injectMembers.
   */
  private final MembersInjector<AssistIndexPresenter> assistIndexPresenterMembersInjector;

  /**
   * One provider per AssistIndexPresenter constructor parameter, in the order model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<AssistIndexContract.Model> modelProvider;

  private final Provider<AssistIndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AssistIndexPresenter_Factory(
      MembersInjector<AssistIndexPresenter> assistIndexPresenterMembersInjector,
      Provider<AssistIndexContract.Model> modelProvider,
      Provider<AssistIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts check for null only when assertions are enabled. With them disabled, a null
    // provider is kept and throws a NullPointerException when get() invokes it.
    assert assistIndexPresenterMembersInjector != null;
    this.assistIndexPresenterMembersInjector = assistIndexPresenterMembersInjector;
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
  public AssistIndexPresenter get() {
    // Every provider is asked again on each call, in constructor-parameter order. Construction
    // finishes before member injection, and the injected presenter is the value returned.
    return MembersInjectors.injectMembers(
        assistIndexPresenterMembersInjector,
        new AssistIndexPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static factory method that only calls the constructor with the same arguments in the same
   * order, returning it as Factory<AssistIndexPresenter>.
   */
  public static Factory<AssistIndexPresenter> create(
      MembersInjector<AssistIndexPresenter> assistIndexPresenterMembersInjector,
      Provider<AssistIndexContract.Model> modelProvider,
      Provider<AssistIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AssistIndexPresenter_Factory(
        assistIndexPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
