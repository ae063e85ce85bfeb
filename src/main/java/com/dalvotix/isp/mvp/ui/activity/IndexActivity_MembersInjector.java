/*
 * Injects IndexActivity's presenter. The provider given at construction is passed to the base
 * activity's injector, which sets mPresenter on each activity given to injectMembers.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.arms.base.BaseActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link IndexActivity}.
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  public IndexActivity_MembersInjector(Provider<IndexPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexActivity> create(Provider<IndexPresenter> mPresenterProvider) {
    return new IndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh presenter comes from the provider on each call, as far as the provider supplies one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
