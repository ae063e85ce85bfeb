/*
 * Dagger members injector for TableFrFragment: it keeps a presenter provider and, in
 * injectMembers, delegates to RefreshFragment_MembersInjector to set the fragment's presenter,
 * rejecting a null instance with NullPointerException.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.TableFrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableFrFragment_MembersInjector implements MembersInjector<TableFrFragment> {
  private final Provider<TableFrPresenter> mPresenterProvider;

  public TableFrFragment_MembersInjector(Provider<TableFrPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TableFrFragment> create(
      Provider<TableFrPresenter> mPresenterProvider) {
    return new TableFrFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TableFrFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
