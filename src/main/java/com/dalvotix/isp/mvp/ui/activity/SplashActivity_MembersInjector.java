/*
 * Injects the splash presenter into a SplashActivity. create wraps the given provider in a new
 * injector, and injectMembers rejects a null activity and then delegates to the base activity's
 * injector, which sets the presenter from the provider.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field declared on the base activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
