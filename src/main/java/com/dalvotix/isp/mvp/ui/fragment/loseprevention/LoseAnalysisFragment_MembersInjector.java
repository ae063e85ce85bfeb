/*
 * Puts the presenter into LoseAnalysisFragment by passing each instance, together with the stored
 * provider, to the RefreshFragment injector.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import com.dalvotix.isp.app.base.RefreshFragment_MembersInjector;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link LoseAnalysisFragment}.
 */
@SuppressWarnings("unchecked")
public final class LoseAnalysisFragment_MembersInjector
        implements MembersInjector<LoseAnalysisFragment> {
    private final Provider<LoseAnalysisPresenter> mPresenterProvider;

    public LoseAnalysisFragment_MembersInjector(
            Provider<LoseAnalysisPresenter> mPresenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoseAnalysisFragment> create(
            Provider<LoseAnalysisPresenter> mPresenterProvider) {
        return new LoseAnalysisFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoseAnalysisFragment instance) {
        // A null instance is rejected with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RefreshFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
