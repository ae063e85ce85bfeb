/*
 * Injects the presenter into a ChooseAddressActivity. The provider given to the constructor or to
 * create is stored, and on injectMembers it is handed to the base activity's injector, which sets
 * mPresenter. A null activity throws NullPointerException, while the null check on the provider is
 * an assert and runs only when assertions are enabled.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.address.ChooseAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressActivity_MembersInjector
    implements MembersInjector<ChooseAddressActivity> {
  private final Provider<ChooseAddressPresenter> mPresenterProvider;

  public ChooseAddressActivity_MembersInjector(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAddressActivity> create(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    return new ChooseAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
