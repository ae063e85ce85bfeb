/*
 * Injects the presenter into a HistoryObstacleFragment. The provider passed to create or to the
 * constructor is kept and, on each injectMembers call, handed to
 * RefreshFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.HistoryObstaclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryObstacleFragment_MembersInjector implements MembersInjector<HistoryObstacleFragment> {
  private final Provider<HistoryObstaclePresenter> mPresenterProvider;

  public HistoryObstacleFragment_MembersInjector(Provider<HistoryObstaclePresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled, so the provider is otherwise
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryObstacleFragment> create(
      Provider<HistoryObstaclePresenter> mPresenterProvider) {
    return new HistoryObstacleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryObstacleFragment instance) {
    // A null instance fails at once with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
