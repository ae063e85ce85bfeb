/*
 * Supplies a StayFragment with its presenter. It keeps the Provider given to the constructor or to
 * create. injectMembers rejects a null fragment with NullPointerException and then passes the
 * fragment and provider to RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.StayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayFragment_MembersInjector implements MembersInjector<StayFragment> {
  private final Provider<StayPresenter> mPresenterProvider;

  public StayFragment_MembersInjector(Provider<StayPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StayFragment> create(
      Provider<StayPresenter> mPresenterProvider) {
    return new StayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
