/*
 * Injects the presenter into a CategoryFragment. The provider passed to create or to the
 * constructor is kept and, on each injectMembers call, handed to
 * RefreshFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A null instance fails at once with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
