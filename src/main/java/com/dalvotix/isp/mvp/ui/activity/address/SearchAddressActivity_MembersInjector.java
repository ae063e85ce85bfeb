/*
 * Injects the presenter into a SearchAddressActivity. The stored provider is passed on
 * injectMembers to RefreshActivity's injector, which sets mPresenter. A null activity throws
 * NullPointerException, while the null check on the provider is an assert and runs only when
 * assertions are enabled.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.address.SearchAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressActivity_MembersInjector
    implements MembersInjector<SearchAddressActivity> {
  private final Provider<SearchAddressPresenter> mPresenterProvider;

  public SearchAddressActivity_MembersInjector(
      Provider<SearchAddressPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAddressActivity> create(
      Provider<SearchAddressPresenter> mPresenterProvider) {
    return new SearchAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
