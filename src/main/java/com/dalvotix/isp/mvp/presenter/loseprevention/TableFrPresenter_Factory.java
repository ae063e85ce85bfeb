/*
 * Creates TableFrPresenter instances on demand. The constructor stores a members injector and six
 * providers. get resolves the providers, calls the presenter's constructor with those values, and
 * passes the object through the members injector before returning it. The static create method
 * returns the same kind of factory.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TableFrPresenter_Factory implements Factory<TableFrPresenter> {
  /**
   * Applied in get only after the presenter has been built.
   */
  private final MembersInjector<TableFrPresenter> tableFrPresenterMembersInjector;

  private final Provider<TableFrContract.Model> modelProvider;

  private final Provider<TableFrContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order matches the call in create; only references are stored.
   */
  public TableFrPresenter_Factory(
      MembersInjector<TableFrPresenter> tableFrPresenterMembersInjector,
      Provider<TableFrContract.Model> modelProvider,
      Provider<TableFrContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled. Otherwise a null slips through and fails when get
    // calls it.
    assert tableFrPresenterMembersInjector != null;
    this.tableFrPresenterMembersInjector = tableFrPresenterMembersInjector;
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
  public TableFrPresenter get() {
    // Each call yields a new TableFrPresenter built from values freshly taken from the six
    // providers in constructor order. Reuse of one instance would have to come from outside this
    // class.
    return MembersInjectors.injectMembers(
        tableFrPresenterMembersInjector,
        new TableFrPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<TableFrPresenter> create(
      MembersInjector<TableFrPresenter> tableFrPresenterMembersInjector,
      Provider<TableFrContract.Model> modelProvider,
      Provider<TableFrContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TableFrPresenter_Factory(
        tableFrPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
