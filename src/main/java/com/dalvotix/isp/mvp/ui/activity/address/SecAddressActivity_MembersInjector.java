/*
 * Injects the presenter into a SecAddressActivity. The constructor stores a Provider, create wraps
 * it in a new injector, and injectMembers hands the activity and the Provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.address.SecAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SecAddressActivity_MembersInjector
    implements MembersInjector<SecAddressActivity> {
  private final Provider<SecAddressPresenter> mPresenterProvider;

  public SecAddressActivity_MembersInjector(
      Provider<SecAddressPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecAddressActivity> create(
      Provider<SecAddressPresenter> mPresenterProvider) {
    return new SecAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecAddressActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before anything is
    // delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
