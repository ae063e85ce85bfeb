/*
 * Produces SolutionModel objects for dependency injection. The constructor records a members
 * injector and providers for the repository manager, Gson and Application. Every get() draws one
 * value from each provider, builds the model with them, and runs the members injector on it. The
 * static create method returns a new factory built from the same four arguments.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SolutionModel_Factory implements Factory<SolutionModel> {
    private final MembersInjector<SolutionModel> solutionModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SolutionModel_Factory(
            MembersInjector<SolutionModel> solutionModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java assertions are skipped unless enabled, so in that case a null argument is stored
        // unchanged and fails later with a NullPointerException when get() reads it.
        assert solutionModelMembersInjector != null;
        this.solutionModelMembersInjector = solutionModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SolutionModel get() {
        // A new SolutionModel is built on each call. Provider arguments are evaluated left to
        // right, and injectMembers gives back the same instance after setting its injectable
        // fields.
        return MembersInjectors.injectMembers(
                solutionModelMembersInjector,
                new SolutionModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<SolutionModel> create(
            MembersInjector<SolutionModel> solutionModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SolutionModel_Factory(
                solutionModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
