/*
 * Supplies the activity's presenter from a Provider. injectMembers rejects a null activity with
 * NullPointerException, then hands the provider to the RefreshActivity injector, which sets
 * mPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.RoleComparisonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleComparisonActivity_MembersInjector
    implements MembersInjector<RoleComparisonActivity> {
  private final Provider<RoleComparisonPresenter> mPresenterProvider;

  public RoleComparisonActivity_MembersInjector(
      Provider<RoleComparisonPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoleComparisonActivity> create(
      Provider<RoleComparisonPresenter> mPresenterProvider) {
    return new RoleComparisonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoleComparisonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
