/*
 * Sets the presenter of an EvaluationActivity from a provider: create or the constructor stores
 * the provider, and injectMembers rejects a null activity with a NullPointerException before
 * handing the activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.order.EvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector
    implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> mPresenterProvider) {
      return new EvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through the base class injector, since this activity uses mPresenter without
    // declaring it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
