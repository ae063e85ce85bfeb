/*
 * Supplies SplashContract.View by asking SplashModule for the view it returns, failing with
 * NullPointerException if that view is null.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // The check runs on every call, so a module that returns null fails here rather than inside
    // the object that receives the view.
    return Preconditions.checkNotNull(
        module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashView()}. */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // Unlike get(), this proxy returns the module's result without the null check.
    return instance.provideSplashView();
  }
}
