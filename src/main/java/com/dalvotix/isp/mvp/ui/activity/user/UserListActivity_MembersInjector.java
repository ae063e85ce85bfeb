/*
 * Injects UserListActivity's presenter by delegating to RefreshActivity_MembersInjector, because
 * the presenter field belongs to the base activity. create is the factory that wraps the provider,
 * and injectMembers rejects a null target with a NullPointerException before injecting.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.user.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
    private final Provider<UserListPresenter> mPresenterProvider;

    public UserListActivity_MembersInjector(Provider<UserListPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserListActivity> create(
            Provider<UserListPresenter> mPresenterProvider) {
        return new UserListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed over as is, so the base injector decides when the presenter is
        // obtained from it.
        RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
