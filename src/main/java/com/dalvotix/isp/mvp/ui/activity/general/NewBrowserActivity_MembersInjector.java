/*
 * Fills the presenter field of NewBrowserActivity from a stored provider. injectMembers rejects a
 * null instance and then passes the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.NewBrowserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBrowserActivity_MembersInjector implements MembersInjector<NewBrowserActivity> {
  private final Provider<NewBrowserPresenter> mPresenterProvider;

  public NewBrowserActivity_MembersInjector(Provider<NewBrowserPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewBrowserActivity> create(
      Provider<NewBrowserPresenter> mPresenterProvider) {
    return new NewBrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
