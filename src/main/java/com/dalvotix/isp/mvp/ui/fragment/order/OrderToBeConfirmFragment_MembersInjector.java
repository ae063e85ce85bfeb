/*
 * Supplies OrderToBeConfirmFragment's presenter for Dagger. The provider passed to the constructor
 * or to create is kept. injectMembers throws NullPointerException for a null instance, then hands
 * off to RefreshFragment_MembersInjector.injectMPresenter, which sets the mPresenter field
 * inherited from RefreshFragment.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderToBeConfirmFragment_MembersInjector implements MembersInjector<OrderToBeConfirmFragment> {
  private final Provider<OrderToBeConfirmPresenter> mPresenterProvider;

  public OrderToBeConfirmFragment_MembersInjector(
      Provider<OrderToBeConfirmPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<OrderToBeConfirmFragment> create(
      Provider<OrderToBeConfirmPresenter> mPresenterProvider) {
    return new OrderToBeConfirmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderToBeConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
