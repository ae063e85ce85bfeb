/*
 * Supplies RoleComparisonPresenter objects to the injection graph. It keeps a members injector and
 * six providers. get asks each provider for a value, builds the presenter through its injectable
 * constructor, and lets the injector finish injection on the result. create wraps the same
 * constructor behind the Factory interface type.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoleComparisonPresenter_Factory implements Factory<RoleComparisonPresenter> {
  /**
   * Run inside get on each newly constructed presenter, after its constructor.
   */
  private final MembersInjector<RoleComparisonPresenter> roleComparisonPresenterMembersInjector;

  private final Provider<RoleComparisonContract.Model> modelProvider;

  private final Provider<RoleComparisonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved here. The providers are stored so that each get call can ask them again
   * for values.
   */
  public RoleComparisonPresenter_Factory(
      MembersInjector<RoleComparisonPresenter> roleComparisonPresenterMembersInjector,
      Provider<RoleComparisonContract.Model> modelProvider,
      Provider<RoleComparisonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertion checks are skipped unless assertions are enabled at run time, so a normal build
    // does not stop null arguments at this point.
    assert roleComparisonPresenterMembersInjector != null;
    this.roleComparisonPresenterMembersInjector = roleComparisonPresenterMembersInjector;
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
  public RoleComparisonPresenter get() {
    // No caching happens here: a second call builds a second presenter with fresh provider values.
    // The argument order (model, view, handler, application, image loader, app manager) must match
    // RoleComparisonPresenter's constructor.
    return MembersInjectors.injectMembers(
        roleComparisonPresenterMembersInjector,
        new RoleComparisonPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments, in order, to the constructor.
   */
  public static Factory<RoleComparisonPresenter> create(
      MembersInjector<RoleComparisonPresenter> roleComparisonPresenterMembersInjector,
      Provider<RoleComparisonContract.Model> modelProvider,
      Provider<RoleComparisonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoleComparisonPresenter_Factory(
        roleComparisonPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
