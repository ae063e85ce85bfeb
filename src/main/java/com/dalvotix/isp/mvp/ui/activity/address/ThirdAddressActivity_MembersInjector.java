/*
 * Injects the presenter into a ThirdAddressActivity. The constructor keeps a Provider, create
 * builds an injector around it, and injectMembers checks the activity and then leaves the
 * presenter assignment to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.address.ThirdAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ThirdAddressActivity_MembersInjector
    implements MembersInjector<ThirdAddressActivity> {
  private final Provider<ThirdAddressPresenter> mPresenterProvider;

  public ThirdAddressActivity_MembersInjector(
      Provider<ThirdAddressPresenter> mPresenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdAddressActivity> create(
      Provider<ThirdAddressPresenter> mPresenterProvider) {
    return new ThirdAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdAddressActivity instance) {
    // Throws rather than passing a null activity on to BaseActivity_MembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
