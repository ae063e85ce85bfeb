/*
 * Dagger members injector that puts the article presenter into ArticleActivity. It keeps the
 * presenter provider and hands the field assignment to RefreshActivity's injector, because the
 * mPresenter field is declared in that base class.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
    // A null provider is only caught when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePresenter> mPresenterProvider) {
    return new ArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // Null instances are refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
