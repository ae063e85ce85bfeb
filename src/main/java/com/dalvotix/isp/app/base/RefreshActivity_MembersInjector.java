/*
 * Dagger members injector that fills RefreshActivity's @Inject mPresenter from a Provider. Both
 * injectMembers and the static injectMPresenter ask the provider once per call and write the field
 * directly. This works because the field is protected and this class is in the same package.
 */
package com.dalvotix.isp.app.base;

import com.dalvotix.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<RefreshActivity<P>> {
  /**
   * Held for the injector's lifetime and asked again on every injection.
   */
  private final Provider<P> mPresenterProvider;

  public RefreshActivity_MembersInjector(Provider<P> mPresenterProvider) {
    // Java assertions are normally off at runtime, so a null provider usually shows up only at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<RefreshActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new RefreshActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshActivity<P> instance) {
    // A null target is rejected with a descriptive NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gives a new presenter or a shared one depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null, so a null instance fails on
   * the field write.
   */
  public static <P extends IPresenter> void injectMPresenter(
      RefreshActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
