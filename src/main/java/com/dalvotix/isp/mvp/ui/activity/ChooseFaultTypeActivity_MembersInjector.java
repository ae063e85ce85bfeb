/*
 * Dagger members injector for ChooseFaultTypeActivity. It keeps the presenter provider and, on
 * injection, delegates to BaseActivity's injector, since the mPresenter field lives in the
 * BaseActivity superclass rather than in the activity itself.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.ChooseFaultTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFaultTypeActivity_MembersInjector
    implements MembersInjector<ChooseFaultTypeActivity> {
  private final Provider<ChooseFaultTypePresenter> mPresenterProvider;

  public ChooseFaultTypeActivity_MembersInjector(
      Provider<ChooseFaultTypePresenter> mPresenterProvider) {
    // A null provider is rejected only when assertions are enabled; otherwise the failure shows up
    // later, during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseFaultTypeActivity> create(
      Provider<ChooseFaultTypePresenter> mPresenterProvider) {
    return new ChooseFaultTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseFaultTypeActivity instance) {
    // Injecting into a null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
