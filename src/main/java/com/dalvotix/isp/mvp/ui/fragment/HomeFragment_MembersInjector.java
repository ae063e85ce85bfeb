/*
 * Supplies HomeFragment's presenter from a Dagger Provider. create builds the injector, and
 * injectMembers hands the fragment to the base-class injector.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited, so this delegates the injection to the RefreshFragment
    // injector.
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
