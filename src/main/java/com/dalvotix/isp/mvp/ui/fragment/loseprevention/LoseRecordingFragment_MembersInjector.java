/*
 * Supplies LoseRecordingFragment with its presenter. It keeps the presenter provider given at
 * construction, rejects a null fragment and delegates the field assignment to
 * RefreshFragment_MembersInjector.injectMPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoseRecordingFragment_MembersInjector implements MembersInjector<LoseRecordingFragment> {
  private final Provider<LoseRecordingPresenter> mPresenterProvider;

  public LoseRecordingFragment_MembersInjector(Provider<LoseRecordingPresenter> mPresenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoseRecordingFragment> create(
      Provider<LoseRecordingPresenter> mPresenterProvider) {
    return new LoseRecordingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoseRecordingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for the presenter through the superclass injector.
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
