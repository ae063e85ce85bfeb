/*
 * Sets the presenter on a SolutionActivity through dagger's MembersInjector. It keeps the provider
 * given at construction and, in injectMembers, passes it to BaseActivity_MembersInjector to set
 * mPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.SolutionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionActivity_MembersInjector implements MembersInjector<SolutionActivity> {
  private final Provider<SolutionPresenter> mPresenterProvider;

  public SolutionActivity_MembersInjector(Provider<SolutionPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolutionActivity> create(
      Provider<SolutionPresenter> mPresenterProvider) {
    return new SolutionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SolutionActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
