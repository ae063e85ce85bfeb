/*
 * Dagger Factory for AppPlatformContract.View: get returns the view stored in AppPlatformModule,
 * throwing NullPointerException with the given message when that view is null. create makes a
 * factory over a module, and the static proxy reads the view without the check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.AppPlatformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPlatformModule_ProvideAppPlatformViewFactory
    implements Factory<AppPlatformContract.View> {
  private final AppPlatformModule module;

  public AppPlatformModule_ProvideAppPlatformViewFactory(AppPlatformModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPlatformContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAppPlatformView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPlatformContract.View> create(AppPlatformModule module) {
    return new AppPlatformModule_ProvideAppPlatformViewFactory(module);
  }

  public static AppPlatformContract.View proxyProvideAppPlatformView(AppPlatformModule instance) {
    return instance.provideAppPlatformView();
  }
}
