/*
 * Supplies SearchAddressPresenter instances to Dagger from a members injector and six providers
 * that match the presenter's constructor parameters. Every get call draws one value from each
 * provider, constructs a new presenter and then applies member injection to it. create is a static
 * route to the constructor for wiring code. No instance is cached here, so each get call returns a
 * separate presenter.
 */
package com.dalvotix.isp.mvp.presenter.address;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAddressPresenter_Factory implements Factory<SearchAddressPresenter> {
  /**
   * Used only after the constructor returns, so injected members cannot be relied on inside the
   * SearchAddressPresenter constructor.
   */
  private final MembersInjector<SearchAddressPresenter> searchAddressPresenterMembersInjector;

  /**
   * Model source for the presenter; it and the following providers are each called once per get
   * call.
   */
  private final Provider<SearchAddressContract.Model> modelProvider;

  private final Provider<SearchAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchAddressPresenter_Factory(
      MembersInjector<SearchAddressPresenter> searchAddressPresenterMembersInjector,
      Provider<SearchAddressContract.Model> modelProvider,
      Provider<SearchAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks take effect only with assertions enabled; otherwise a null argument is stored
    // and fails later when get calls it.
    assert searchAddressPresenterMembersInjector != null;
    this.searchAddressPresenterMembersInjector = searchAddressPresenterMembersInjector;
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
  public SearchAddressPresenter get() {
    // Arguments are fetched in constructor order from the model to the app manager; injectMembers
    // returns the same presenter it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        searchAddressPresenterMembersInjector,
        new SearchAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<SearchAddressPresenter> create(
      MembersInjector<SearchAddressPresenter> searchAddressPresenterMembersInjector,
      Provider<SearchAddressContract.Model> modelProvider,
      Provider<SearchAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchAddressPresenter_Factory(
        searchAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
