/*
 * Supplies OrderBeEvaluatedFragment with its presenter. The provider given to create or to the
 * constructor is kept, and injectMembers throws NullPointerException for a null fragment before
 * delegating the presenter field to RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.OrderBeEvaluatedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBeEvaluatedFragment_MembersInjector implements MembersInjector<OrderBeEvaluatedFragment> {
  private final Provider<OrderBeEvaluatedPresenter> mPresenterProvider;

  public OrderBeEvaluatedFragment_MembersInjector(Provider<OrderBeEvaluatedPresenter> mPresenterProvider) {
    // A Java assert only runs with assertions enabled, so this null check does not always fire.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBeEvaluatedFragment> create(Provider<OrderBeEvaluatedPresenter> mPresenterProvider) {
      return new OrderBeEvaluatedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBeEvaluatedFragment instance) {
    // Explicit check so a null fragment fails here with a clear message instead of deeper in the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
