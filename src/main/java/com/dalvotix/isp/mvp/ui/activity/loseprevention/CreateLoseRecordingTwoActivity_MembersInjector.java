/*
 * Supplies a CreateLoseRecordingTwoActivity with its presenter through Dagger's MembersInjector
 * contract: create wraps a presenter Provider in a new injector, and injectMembers passes that
 * provider to the base-activity injector's injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLoseRecordingTwoActivity_MembersInjector
    implements MembersInjector<CreateLoseRecordingTwoActivity> {
  private final Provider<CreateLoseRecordingTwoPresenter> mPresenterProvider;

  public CreateLoseRecordingTwoActivity_MembersInjector(
      Provider<CreateLoseRecordingTwoPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateLoseRecordingTwoActivity> create(
      Provider<CreateLoseRecordingTwoPresenter> mPresenterProvider) {
    return new CreateLoseRecordingTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateLoseRecordingTwoActivity instance) {
    // A null activity is rejected before any delegation takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
