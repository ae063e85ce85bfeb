/*
 * Dagger members injector for GankActivity. It keeps a presenter provider and, on injection,
 * delegates to RefreshActivity's injector, which sets the mPresenter field declared in that base
 * class.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.GankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GankActivity_MembersInjector implements MembersInjector<GankActivity> {
  private final Provider<GankPresenter> mPresenterProvider;

  public GankActivity_MembersInjector(Provider<GankPresenter> mPresenterProvider) {
    // The null check on the provider only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GankActivity> create(Provider<GankPresenter> mPresenterProvider) {
    return new GankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GankActivity instance) {
    // A null activity fails at once with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
