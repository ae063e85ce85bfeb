/*
 * Dagger members injector for the assist screen: it keeps a presenter provider and, when given an
 * activity, delegates to the base activity's injector to fill the presenter field.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.index.AssistIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistIndexActivity_MembersInjector implements MembersInjector<AssistIndexActivity> {
  private final Provider<AssistIndexPresenter> mPresenterProvider;

  public AssistIndexActivity_MembersInjector(Provider<AssistIndexPresenter> mPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistIndexActivity> create(
      Provider<AssistIndexPresenter> mPresenterProvider) {
    return new AssistIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistIndexActivity instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field sits in BaseActivity, so that class's injector assigns it from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
