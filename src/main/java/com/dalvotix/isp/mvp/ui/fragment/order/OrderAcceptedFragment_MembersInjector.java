/*
 * Supplies OrderAcceptedFragment with its presenter. The provider passed to create or to the
 * constructor is kept, and injectMembers rejects a null fragment with a NullPointerException
 * before delegating the presenter field to RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.OrderAcceptedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAcceptedFragment_MembersInjector implements MembersInjector<OrderAcceptedFragment> {
  private final Provider<OrderAcceptedPresenter> mPresenterProvider;

  public OrderAcceptedFragment_MembersInjector(Provider<OrderAcceptedPresenter> mPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so this null check does not always
    // fire.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAcceptedFragment> create(Provider<OrderAcceptedPresenter> mPresenterProvider) {
      return new OrderAcceptedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAcceptedFragment instance) {
    // Checked explicitly so a null fragment fails with a clear message instead of inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
