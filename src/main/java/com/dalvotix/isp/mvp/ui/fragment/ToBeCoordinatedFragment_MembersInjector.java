/*
 * Supplies a ToBeCoordinatedFragment with its presenter. It stores the Provider passed to the
 * constructor or to create. injectMembers throws NullPointerException for a null fragment;
 * otherwise it delegates to RefreshFragment_MembersInjector.injectMPresenter with that provider,
 * the only member it fills.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.ToBeCoordinatedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeCoordinatedFragment_MembersInjector implements MembersInjector<ToBeCoordinatedFragment> {
  private final Provider<ToBeCoordinatedPresenter> mPresenterProvider;

  public ToBeCoordinatedFragment_MembersInjector(
      Provider<ToBeCoordinatedPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and not caught
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToBeCoordinatedFragment> create(
      Provider<ToBeCoordinatedPresenter> mPresenterProvider) {
    return new ToBeCoordinatedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToBeCoordinatedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
