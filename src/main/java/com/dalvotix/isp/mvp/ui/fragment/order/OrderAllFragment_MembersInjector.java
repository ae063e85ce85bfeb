/*
 * Supplies OrderAllFragment with its presenter. The provider given to create or to the constructor
 * is kept, and injectMembers throws NullPointerException for a null fragment before delegating the
 * presenter field to RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.OrderAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAllFragment_MembersInjector implements MembersInjector<OrderAllFragment> {
  private final Provider<OrderAllPresenter> mPresenterProvider;

  public OrderAllFragment_MembersInjector(Provider<OrderAllPresenter> mPresenterProvider) {
    // A Java assert only runs with assertions enabled, so this check does not always fire.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAllFragment> create(Provider<OrderAllPresenter> mPresenterProvider) {
      return new OrderAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAllFragment instance) {
    // Explicit check so a null fragment fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
