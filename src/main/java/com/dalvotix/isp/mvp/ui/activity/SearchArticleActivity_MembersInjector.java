/*
 * Supplies SearchArticleActivity with its presenter by passing the instance and the stored
 * provider to RefreshActivity_MembersInjector.injectMPresenter. A null instance is rejected with a
 * NullPointerException.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.SearchArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchArticleActivity_MembersInjector
    implements MembersInjector<SearchArticleActivity> {
  private final Provider<SearchArticlePresenter> mPresenterProvider;

  public SearchArticleActivity_MembersInjector(Provider<SearchArticlePresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchArticleActivity> create(
      Provider<SearchArticlePresenter> mPresenterProvider) {
    return new SearchArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchArticleActivity instance) {
    // The null check comes before delegation, so the shared injector never receives a null
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
