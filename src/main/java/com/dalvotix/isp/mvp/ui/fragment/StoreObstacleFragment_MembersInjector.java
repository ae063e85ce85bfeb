/*
 * Supplies a StoreObstacleFragment with its presenter. The Provider given to the constructor or to
 * the static create method is kept in a final field. Each injectMembers call throws
 * NullPointerException for a null fragment and otherwise hands the fragment and provider to
 * RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.StoreObstaclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreObstacleFragment_MembersInjector implements MembersInjector<StoreObstacleFragment> {
  private final Provider<StoreObstaclePresenter> mPresenterProvider;

  public StoreObstacleFragment_MembersInjector(
      Provider<StoreObstaclePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled, so a null provider may still be stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreObstacleFragment> create(
      Provider<StoreObstaclePresenter> mPresenterProvider) {
    return new StoreObstacleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreObstacleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
