/*
 * Injects a ChekInActivity by handing its stored ChekInPresenter provider to the base activity
 * injector. The provider comes in through the constructor or create. Each injectMembers call
 * rejects a null activity before it delegates.
 */
package com.dalvotix.isp.mvp.ui.activity.platform;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.platform.ChekInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChekInActivity_MembersInjector implements MembersInjector<ChekInActivity> {
  private final Provider<ChekInPresenter> mPresenterProvider;

  public ChekInActivity_MembersInjector(Provider<ChekInPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChekInActivity> create(Provider<ChekInPresenter> mPresenterProvider) {
    return new ChekInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChekInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
