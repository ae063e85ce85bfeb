/*
 * Supplies DistrictRecordPresenter instances. It holds a members injector and six providers, one
 * for each argument of the presenter's constructor. get() builds a presenter from fresh provider
 * values and passes it through the injector before handing it out. The static create method gives
 * the same result as calling the constructor.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistrictRecordPresenter_Factory implements Factory<DistrictRecordPresenter> {
  /**
   * Run on every presenter this factory builds, right after construction and before the presenter
   * is returned.
   */
  private final MembersInjector<DistrictRecordPresenter> districtRecordPresenterMembersInjector;

  private final Provider<DistrictRecordContract.Model> modelProvider;

  private final Provider<DistrictRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DistrictRecordPresenter_Factory(
      MembersInjector<DistrictRecordPresenter> districtRecordPresenterMembersInjector,
      Provider<DistrictRecordContract.Model> modelProvider,
      Provider<DistrictRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with assertions enabled, so with them off a missing provider is not caught
    // until get() calls it.
    assert districtRecordPresenterMembersInjector != null;
    this.districtRecordPresenterMembersInjector = districtRecordPresenterMembersInjector;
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
  public DistrictRecordPresenter get() {
    // Every call creates a new DistrictRecordPresenter; the six providers are read in the order
    // the constructor declares its parameters, and the injected object is what get() returns.
    return MembersInjectors.injectMembers(
        districtRecordPresenterMembersInjector,
        new DistrictRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the injector and providers in constructor order and returns a new factory wrapping them,
   * with no caching or validation beyond the constructor's assertions.
   */
  public static Factory<DistrictRecordPresenter> create(
      MembersInjector<DistrictRecordPresenter> districtRecordPresenterMembersInjector,
      Provider<DistrictRecordContract.Model> modelProvider,
      Provider<DistrictRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DistrictRecordPresenter_Factory(
        districtRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
