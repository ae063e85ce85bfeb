/*
 * Fills a BaseFragment's presenter field from a Provider. An instance built by create implements
 * MembersInjector and rejects a null fragment. The static injectMPresenter is given the provider
 * on each call and does not check the fragment for null.
 */
package com.dalvotix.arms.base;

import com.dalvotix.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseFragment}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so fragments share a presenter only if the
    // provider returns the same object.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
