/*
 * Supplies an AllOrderFragment with its presenter by handing the stored provider to the
 * RefreshFragment injector, which sets mPresenter. create is a static factory for the same object.
 * Injecting into null throws NullPointerException.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.AllOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
    private final Provider<AllOrderPresenter> mPresenterProvider;

    public AllOrderFragment_MembersInjector(Provider<AllOrderPresenter> mPresenterProvider) {
        // Checked only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AllOrderFragment> create(Provider<AllOrderPresenter> mPresenterProvider) {
        return new AllOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AllOrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
