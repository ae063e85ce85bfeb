/*
 * Injects the presenter into an OrderToBeAcceptedFragment through Dagger's MembersInjector
 * interface. The constructor keeps the provider. injectMembers rejects a null instance with a
 * NullPointerException, then delegates to RefreshFragment_MembersInjector.injectMPresenter,
 * because mPresenter is declared on that base class.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.OrderToBeAcceptedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderToBeAcceptedFragment_MembersInjector implements MembersInjector<OrderToBeAcceptedFragment> {
  private final Provider<OrderToBeAcceptedPresenter> mPresenterProvider;

  public OrderToBeAcceptedFragment_MembersInjector(
      Provider<OrderToBeAcceptedPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<OrderToBeAcceptedFragment> create(
      Provider<OrderToBeAcceptedPresenter> mPresenterProvider) {
    return new OrderToBeAcceptedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderToBeAcceptedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
