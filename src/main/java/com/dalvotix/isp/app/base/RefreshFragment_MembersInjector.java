/*
 * Dagger members injector that fills RefreshFragment's @Inject mPresenter from a Provider. Both
 * injectMembers and the static injectMPresenter ask the provider once per call and assign the
 * protected field directly, which is possible because this class shares the Fragment's package.
 */
package com.dalvotix.isp.app.base;

import com.dalvotix.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<RefreshFragment<P>> {
  /**
   * Kept for the injector's lifetime; every injection asks it again.
   */
  private final Provider<P> mPresenterProvider;

  public RefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // Assertions are normally off at runtime, so a null provider usually fails only at the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<RefreshFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new RefreshFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshFragment<P> instance) {
    // A null target gets a descriptive NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This skips the null check that injectMembers does, so a null instance fails on the assignment.
   */
  public static <P extends IPresenter> void injectMPresenter(
      RefreshFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
