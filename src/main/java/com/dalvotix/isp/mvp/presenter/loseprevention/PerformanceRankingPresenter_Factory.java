/*
 * Builds PerformanceRankingPresenter instances for dependency injection. The constructor stores a
 * members injector and six providers. get pulls a fresh value from each provider, passes them to
 * the presenter's constructor, then hands the new object to the members injector. create is a
 * static shortcut to the same constructor, typed as the Factory interface.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.PerformanceRankingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceRankingPresenter_Factory
    implements Factory<PerformanceRankingPresenter> {
  /**
   * Applied only after construction, so any injected fields or methods on the presenter are set
   * once the constructor has already run.
   */
  private final MembersInjector<PerformanceRankingPresenter> performanceRankingPresenterMembersInjector;

  private final Provider<PerformanceRankingContract.Model> modelProvider;

  private final Provider<PerformanceRankingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is invoked here; each is only held until get asks it for a value, and the
   * parameter order matches the order create forwards.
   */
  public PerformanceRankingPresenter_Factory(
      MembersInjector<PerformanceRankingPresenter> performanceRankingPresenterMembersInjector,
      Provider<PerformanceRankingContract.Model> modelProvider,
      Provider<PerformanceRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted and fails later with a NullPointerException inside get.
    assert performanceRankingPresenterMembersInjector != null;
    this.performanceRankingPresenterMembersInjector = performanceRankingPresenterMembersInjector;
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
  public PerformanceRankingPresenter get() {
    // Every call makes a new presenter, querying the six providers in constructor-argument order;
    // injectMembers returns that same instance after the injector has processed it. If one
    // presenter must be reused, that has to come from whatever wraps this factory, since nothing
    // here caches.
    return MembersInjectors.injectMembers(
        performanceRankingPresenterMembersInjector,
        new PerformanceRankingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments unchanged and in the same order.
   */
  public static Factory<PerformanceRankingPresenter> create(
      MembersInjector<PerformanceRankingPresenter> performanceRankingPresenterMembersInjector,
      Provider<PerformanceRankingContract.Model> modelProvider,
      Provider<PerformanceRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerformanceRankingPresenter_Factory(
        performanceRankingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
