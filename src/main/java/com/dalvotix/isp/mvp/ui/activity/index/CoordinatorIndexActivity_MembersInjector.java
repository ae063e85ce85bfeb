/*
 * Dagger members injector for the coordinator screen. It holds a presenter provider, and
 * injectMembers hands the activity and provider to the base activity's injector, which sets the
 * presenter field.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.index.CoordinatorIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoordinatorIndexActivity_MembersInjector implements MembersInjector<CoordinatorIndexActivity> {
  private final Provider<CoordinatorIndexPresenter> mPresenterProvider;

  public CoordinatorIndexActivity_MembersInjector(
      Provider<CoordinatorIndexPresenter> mPresenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoordinatorIndexActivity> create(
      Provider<CoordinatorIndexPresenter> mPresenterProvider) {
    return new CoordinatorIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoordinatorIndexActivity instance) {
    // A null activity is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseActivity, so the base injector fills it from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
