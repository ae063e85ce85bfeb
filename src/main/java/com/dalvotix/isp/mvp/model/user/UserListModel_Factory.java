/*
 * Yields UserListModel instances for dependency injection. The constructor saves a members
 * injector and providers for the repository manager, Gson and Application. On each get() it takes
 * one value from each provider, passes them to the model's constructor, then runs the members
 * injector over the result. The static create method returns an equivalent factory built from the
 * same arguments.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserListModel_Factory implements Factory<UserListModel> {
    private final MembersInjector<UserListModel> userListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UserListModel_Factory(
            MembersInjector<UserListModel> userListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The asserts have effect only when assertions are enabled, so otherwise null arguments
        // are accepted and fail later inside get().
        assert userListModelMembersInjector != null;
        this.userListModelMembersInjector = userListModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserListModel get() {
        // Each call builds a fresh model, since the factory keeps none. Providers are read left to
        // right, and injectMembers returns that instance after setting its injectable fields.
        return MembersInjectors.injectMembers(
                userListModelMembersInjector,
                new UserListModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<UserListModel> create(
            MembersInjector<UserListModel> userListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new UserListModel_Factory(
                userListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
