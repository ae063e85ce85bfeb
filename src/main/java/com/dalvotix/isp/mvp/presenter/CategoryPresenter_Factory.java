/*
 * Creates CategoryPresenter instances for injection. Six providers mirror the six
 * CategoryPresenter constructor parameters, and a members injector completes each object. Every
 * get() call fetches fresh values from all providers and constructs a new presenter. It then
 * applies member injection before returning, so construction always comes before member injection.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.CategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * Used by get() on each constructed CategoryPresenter to perform member injection.
   */
  private final MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

  /**
   * Not read until get() runs; each call of get() queries it once.
   */
  private final Provider<CategoryContract.Model> modelProvider;

  private final Provider<CategoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert applies only under enabled assertions. Without them, a null provider is kept and
    // surfaces as a NullPointerException when get() calls it.
    assert categoryPresenterMembersInjector != null;
    this.categoryPresenterMembersInjector = categoryPresenterMembersInjector;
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
  public CategoryPresenter get() {
    // Arguments follow the CategoryPresenter constructor order: model, root view, error handler,
    // application, image loader, app manager. injectMembers hands back the same object after
    // injecting it.
    return MembersInjectors.injectMembers(
        categoryPresenterMembersInjector,
        new CategoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, returning the result as
   * Factory<CategoryPresenter>.
   */
  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CategoryPresenter_Factory(
        categoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
