/*
 * Injects the presenter into the ranking activity. The provider given at creation is passed on
 * each injectMembers call to the base activity's injector, which sets mPresenter.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.PerformanceRankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceRankingActivity_MembersInjector implements MembersInjector<PerformanceRankingActivity> {
  private final Provider<PerformanceRankingPresenter> mPresenterProvider;

  public PerformanceRankingActivity_MembersInjector(
      Provider<PerformanceRankingPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceRankingActivity> create(
      Provider<PerformanceRankingPresenter> mPresenterProvider) {
    return new PerformanceRankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceRankingActivity instance) {
    // A null activity fails at once with a NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
