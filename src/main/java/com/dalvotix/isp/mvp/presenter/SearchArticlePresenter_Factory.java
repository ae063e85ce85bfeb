/*
 * Creates SearchArticlePresenter objects on demand for the dependency graph. It keeps a Provider
 * for each of the presenter's six constructor arguments and a MembersInjector. get() reads all six
 * providers, calls the constructor, then runs member injection and returns that object. create
 * offers a static way to build the factory from the same arguments, and no instance is reused
 * between get() calls.
 */
package com.dalvotix.isp.mvp.presenter;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.SearchArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchArticlePresenter_Factory implements Factory<SearchArticlePresenter> {
  /**
   * All seven fields are final and set once in the constructor, so a factory instance always uses
   * the same providers.
   */
  private final MembersInjector<SearchArticlePresenter> searchArticlePresenterMembersInjector;

  private final Provider<SearchArticleContract.Model> modelProvider;

  private final Provider<SearchArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchArticlePresenter_Factory(
      MembersInjector<SearchArticlePresenter> searchArticlePresenterMembersInjector,
      Provider<SearchArticleContract.Model> modelProvider,
      Provider<SearchArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks take effect only with assertions enabled; without them, the constructor is
    // plain field assignment.
    assert searchArticlePresenterMembersInjector != null;
    this.searchArticlePresenterMembersInjector = searchArticlePresenterMembersInjector;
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
  public SearchArticlePresenter get() {
    // Every call reads each provider anew, so the arguments are whatever those providers return at
    // that moment; for example, two calls yield two separate presenters.
    return MembersInjectors.injectMembers(
        searchArticlePresenterMembersInjector,
        new SearchArticlePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed to return the Factory interface.
   */
  public static Factory<SearchArticlePresenter> create(
      MembersInjector<SearchArticlePresenter> searchArticlePresenterMembersInjector,
      Provider<SearchArticleContract.Model> modelProvider,
      Provider<SearchArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchArticlePresenter_Factory(
        searchArticlePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
