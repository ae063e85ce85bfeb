/*
 * Dagger members injector for the fragment. It keeps the presenter provider and, in injectMembers,
 * delegates to RefreshFragment_MembersInjector to set mPresenter. A null instance is rejected with
 * NullPointerException, and the provider check in the constructor runs only when assertions are
 * enabled.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.AppPlatformPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPlatformFragment_MembersInjector implements MembersInjector<AppPlatformFragment> {
  private final Provider<AppPlatformPresenter> mPresenterProvider;

  public AppPlatformFragment_MembersInjector(Provider<AppPlatformPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppPlatformFragment> create(
      Provider<AppPlatformPresenter> mPresenterProvider) {
    return new AppPlatformFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppPlatformFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
