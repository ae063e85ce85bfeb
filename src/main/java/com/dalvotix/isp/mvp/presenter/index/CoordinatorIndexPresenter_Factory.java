/*
 * Builds CoordinatorIndexPresenter instances for Dagger. The constructor stores one members
 * injector and six providers. Each get() call pulls one value from every provider, passes the
 * values positionally to the presenter constructor, then hands the new object to the members
 * injector before returning it. The create method is a static shortcut to the same constructor.
 * Nothing is cached here, so every get() yields a fresh presenter; whether its dependencies are
 * shared depends on the providers' own scopes.
 */
package com.dalvotix.isp.mvp.presenter.index;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.index.CoordinatorIndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoordinatorIndexPresenter_Factory implements Factory<CoordinatorIndexPresenter> {
  /**
   * Runs on each presenter after construction to apply field and method injection.
   */
  private final MembersInjector<CoordinatorIndexPresenter> coordinatorIndexPresenterMembersInjector;
  /**
   * One provider per presenter constructor argument, kept in the constructor's parameter order.
   */
  private final Provider<CoordinatorIndexContract.Model> modelProvider;
  private final Provider<CoordinatorIndexContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CoordinatorIndexPresenter_Factory(
      MembersInjector<CoordinatorIndexPresenter> coordinatorIndexPresenterMembersInjector,
      Provider<CoordinatorIndexContract.Model> modelProvider,
      Provider<CoordinatorIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks fire only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert coordinatorIndexPresenterMembersInjector != null;
    this.coordinatorIndexPresenterMembersInjector = coordinatorIndexPresenterMembersInjector;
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
  public CoordinatorIndexPresenter get() {
    // Argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Members are injected last, so injected fields are
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(coordinatorIndexPresenterMembersInjector, new CoordinatorIndexPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<CoordinatorIndexPresenter> create(
      MembersInjector<CoordinatorIndexPresenter> coordinatorIndexPresenterMembersInjector,
      Provider<CoordinatorIndexContract.Model> modelProvider,
      Provider<CoordinatorIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoordinatorIndexPresenter_Factory(coordinatorIndexPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
