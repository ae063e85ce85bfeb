/*
 * Dagger member injector for the order-creation screen. It keeps the presenter Provider, rejects a
 * null instance, and hands the provider to BaseActivity_MembersInjector, which fills mPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.CreateOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivity_MembersInjector
    implements MembersInjector<CreateOrderActivity> {
  private final Provider<CreateOrderPresenter> mPresenterProvider;

  public CreateOrderActivity_MembersInjector(
      Provider<CreateOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CreateOrderPresenter> mPresenterProvider) {
    return new CreateOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class injector sets mPresenter, so this class adds no fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
