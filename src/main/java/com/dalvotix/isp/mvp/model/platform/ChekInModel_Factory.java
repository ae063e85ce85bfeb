/*
 * Builds ChekInModel objects for dependency injection. It holds a members injector plus providers
 * for a repository manager, a Gson and an Application. On each get() it reads one value from each
 * provider, constructs the model with them, then lets the members injector complete the object.
 * The static create method offers the same wiring as the constructor and returns the result as a
 * Factory.
 */
package com.dalvotix.isp.mvp.model.platform;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChekInModel_Factory implements Factory<ChekInModel> {
    private final MembersInjector<ChekInModel> chekInModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChekInModel_Factory(
            MembersInjector<ChekInModel> chekInModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Assertions run only when enabled on the JVM, otherwise null values pass straight into
        // the fields.
        assert chekInModelMembersInjector != null;
        this.chekInModelMembersInjector = chekInModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChekInModel get() {
        // The factory keeps no instance, so each call returns a distinct ChekInModel. Its
        // constructor receives provider values in argument order, and field injection follows on
        // the same object, which injectMembers returns.
        return MembersInjectors.injectMembers(
                chekInModelMembersInjector,
                new ChekInModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ChekInModel> create(
            MembersInjector<ChekInModel> chekInModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ChekInModel_Factory(
                chekInModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
