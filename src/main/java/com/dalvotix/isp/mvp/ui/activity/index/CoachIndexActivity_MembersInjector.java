/*
 * Dagger members injector for the coach screen. It stores a presenter provider and, on
 * injectMembers, lets the base activity's injector set the presenter field.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.index.CoachIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachIndexActivity_MembersInjector implements MembersInjector<CoachIndexActivity> {
  private final Provider<CoachIndexPresenter> mPresenterProvider;

  public CoachIndexActivity_MembersInjector(Provider<CoachIndexPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoachIndexActivity> create(
      Provider<CoachIndexPresenter> mPresenterProvider) {
    return new CoachIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoachIndexActivity instance) {
    // Throws NullPointerException for a null activity before injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter field belongs to BaseActivity, so its generated injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
