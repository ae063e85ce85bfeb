/*
 * Dagger members injector that sets the fragment's presenter by delegating to the base fragment's
 * injector with the stored provider.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.arms.base.BaseFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mineragment_MembersInjector implements MembersInjector<Mineragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public Mineragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mineragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new Mineragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mineragment instance) {
    // A null fragment throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
