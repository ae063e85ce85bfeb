/*
 * Injects a ChangePwdActivity by passing its held ChangePwdPresenter provider to the base activity
 * injector. The constructor and create both only store that provider for later injectMembers
 * calls.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.user.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider) {
    // Like any Java assert, this runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(Provider<ChangePwdPresenter> mPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // A null activity fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
