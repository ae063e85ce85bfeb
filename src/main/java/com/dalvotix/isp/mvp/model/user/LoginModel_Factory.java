/*
 * Provides LoginModel objects through the injection framework. Its fields hold a members injector
 * and providers for a repository manager, Gson and Application. Every get() asks each provider
 * once, builds the model with the three values, and finishes it with the members injector. The
 * static create method constructs the factory from the same four collaborators.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final MembersInjector<LoginModel> loginModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LoginModel_Factory(
            MembersInjector<LoginModel> loginModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java skips asserts unless they are enabled, so a null here may only show up later as a
        // NullPointerException inside get().
        assert loginModelMembersInjector != null;
        this.loginModelMembersInjector = loginModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        // Nothing is reused between calls, so each one returns a new LoginModel. Constructor
        // arguments are evaluated left to right, and field injection runs on that object before it
        // is returned.
        return MembersInjectors.injectMembers(
                loginModelMembersInjector,
                new LoginModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<LoginModel> create(
            MembersInjector<LoginModel> loginModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModel_Factory(
                loginModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
