/*
 * Supplies a DistrictRecordActivity with its presenter through Dagger's MembersInjector contract:
 * create wraps a presenter Provider, and injectMembers passes it to RefreshActivity's injector,
 * since this activity extends RefreshActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.DistrictRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistrictRecordActivity_MembersInjector
    implements MembersInjector<DistrictRecordActivity> {
  private final Provider<DistrictRecordPresenter> mPresenterProvider;

  public DistrictRecordActivity_MembersInjector(
      Provider<DistrictRecordPresenter> mPresenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistrictRecordActivity> create(
      Provider<DistrictRecordPresenter> mPresenterProvider) {
    return new DistrictRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistrictRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected, through the RefreshActivity injector's injectMPresenter
    // together with this provider.
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
