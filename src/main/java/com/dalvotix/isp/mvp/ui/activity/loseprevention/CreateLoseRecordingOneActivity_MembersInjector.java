/*
 * Fills CreateLoseRecordingOneActivity's presenter from a stored Provider. injectMembers checks
 * the target, then delegates to the shared BaseActivity_MembersInjector.injectMPresenter, the same
 * step the reporter index injector uses.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.CreateLoseRecordingOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLoseRecordingOneActivity_MembersInjector implements MembersInjector<CreateLoseRecordingOneActivity> {
  /**
   * Kept for the injector's lifetime. Each injectMembers call hands it on rather than resolving a
   * presenter here.
   */
  private final Provider<CreateLoseRecordingOnePresenter> mPresenterProvider;

  public CreateLoseRecordingOneActivity_MembersInjector(Provider<CreateLoseRecordingOnePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateLoseRecordingOneActivity> create(
      Provider<CreateLoseRecordingOnePresenter> mPresenterProvider) {
    return new CreateLoseRecordingOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateLoseRecordingOneActivity instance) {
    // A null activity throws before delegation, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
