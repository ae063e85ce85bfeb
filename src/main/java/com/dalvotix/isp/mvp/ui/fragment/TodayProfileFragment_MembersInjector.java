/*
 * Dagger members injector for the today-order fragment. It keeps the presenter provider it was
 * created with and, for each injectMembers call, delegates to the base RefreshFragment injector to
 * set mPresenter.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.TodayProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayProfileFragment_MembersInjector implements MembersInjector<TodayProfileFragment> {
  private final Provider<TodayProfilePresenter> mPresenterProvider;

  public TodayProfileFragment_MembersInjector(Provider<TodayProfilePresenter> mPresenterProvider) {  
      // The assert checks only when assertions are enabled; otherwise a null provider is stored.
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayProfileFragment> create(Provider<TodayProfilePresenter> mPresenterProvider) {  
      return new TodayProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayProfileFragment instance) {  
    // A null target fails at once with a NullPointerException that carries this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector assigns the presenter from the provider.
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
