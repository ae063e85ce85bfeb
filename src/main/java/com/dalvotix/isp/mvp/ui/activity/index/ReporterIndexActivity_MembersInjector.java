/*
 * Fills ReporterIndexActivity's presenter from a stored Provider. Either create or the constructor
 * keeps the provider. injectMembers rejects a null activity, then passes the activity and the
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.index.ReporterIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReporterIndexActivity_MembersInjector implements MembersInjector<ReporterIndexActivity> {
  private final Provider<ReporterIndexPresenter> mPresenterProvider;

  public ReporterIndexActivity_MembersInjector(Provider<ReporterIndexPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReporterIndexActivity> create(
      Provider<ReporterIndexPresenter> mPresenterProvider) {
    return new ReporterIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReporterIndexActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
