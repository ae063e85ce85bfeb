/*
 * Injects LoseRecordDetailActivity's presenter from a Provider by handing the work to the base
 * activity's injector.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoseRecordDetailActivity_MembersInjector implements MembersInjector<LoseRecordDetailActivity> {
  private final Provider<LoseRecordDetailPresenter> mPresenterProvider;

  /**
   * The assert only checks for null when the JVM runs with assertions enabled.
   */
  public LoseRecordDetailActivity_MembersInjector(Provider<LoseRecordDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoseRecordDetailActivity> create(
      Provider<LoseRecordDetailPresenter> mPresenterProvider) {
    return new LoseRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Rejects a null instance with a NullPointerException, then sets mPresenter through
   * BaseActivity_MembersInjector using the stored provider.
   */
  @Override
  public void injectMembers(LoseRecordDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
