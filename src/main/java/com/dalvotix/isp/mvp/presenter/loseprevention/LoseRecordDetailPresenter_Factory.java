/*
 * Supplies LoseRecordDetailPresenter objects through Dagger's Factory interface. Construction
 * stores a members injector plus six providers. get() asks each provider for a value, builds the
 * presenter with them and then applies the members injector. Injection therefore happens in two
 * stages: constructor first, remaining injection points second. Nothing changes after
 * construction, so one factory can serve any number of get() calls.
 */
package com.dalvotix.isp.mvp.presenter.loseprevention;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoseRecordDetailPresenter_Factory
    implements Factory<LoseRecordDetailPresenter> {
  /**
   * Runs on each new presenter after its constructor and covers the injection points the
   * constructor does not take.
   */
  private final MembersInjector<LoseRecordDetailPresenter> loseRecordDetailPresenterMembersInjector;

  private final Provider<LoseRecordDetailContract.Model> modelProvider;

  private final Provider<LoseRecordDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoseRecordDetailPresenter_Factory(
      MembersInjector<LoseRecordDetailPresenter> loseRecordDetailPresenterMembersInjector,
      Provider<LoseRecordDetailContract.Model> modelProvider,
      Provider<LoseRecordDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks are Java asserts, active only when assertions are enabled. Without them, a
    // null provider surfaces later as a NullPointerException from get().
    assert loseRecordDetailPresenterMembersInjector != null;
    this.loseRecordDetailPresenterMembersInjector = loseRecordDetailPresenterMembersInjector;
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
  public LoseRecordDetailPresenter get() {
    // Every call creates a fresh presenter. Whether the model, view and other values are shared
    // between calls is decided by the providers, not here. The six providers are read in
    // constructor-parameter order before injectMembers, which returns the same object it was
    // given.
    return MembersInjectors.injectMembers(
        loseRecordDetailPresenterMembersInjector,
        new LoseRecordDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the public constructor. It lets wiring code obtain the factory as the Factory
   * interface.
   */
  public static Factory<LoseRecordDetailPresenter> create(
      MembersInjector<LoseRecordDetailPresenter> loseRecordDetailPresenterMembersInjector,
      Provider<LoseRecordDetailContract.Model> modelProvider,
      Provider<LoseRecordDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoseRecordDetailPresenter_Factory(
        loseRecordDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
