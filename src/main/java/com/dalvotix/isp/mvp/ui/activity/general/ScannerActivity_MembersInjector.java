/*
 * Fills the presenter field of ScannerActivity from a stored provider. injectMembers throws
 * NullPointerException for a null instance and otherwise passes the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.ScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
  private final Provider<ScannerPresenter> mPresenterProvider;

  public ScannerActivity_MembersInjector(Provider<ScannerPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    // The assert above is checked only when assertions are enabled.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScannerActivity> create(
      Provider<ScannerPresenter> mPresenterProvider) {
    return new ScannerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
