/*
 * Supplies a BrowserActivity with its presenter during dependency injection. The constructor or
 * the static create factory stores a Provider of BrowserPresenter, and injectMembers passes that
 * provider and the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.BrowserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserPresenter> mPresenterProvider;

  public BrowserActivity_MembersInjector(Provider<BrowserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<BrowserPresenter> mPresenterProvider) {
    return new BrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // A null activity fails here with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
