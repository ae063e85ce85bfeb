/*
 * Makes ChangePwdModel instances on request. Construction stores a members injector and providers
 * for the repository manager, Gson and Application, and each get() takes one value from every
 * provider, passes them to the model's constructor and runs the members injector on the result.
 * The static create method builds the same factory from the same four inputs.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePwdModel_Factory implements Factory<ChangePwdModel> {
    private final MembersInjector<ChangePwdModel> changePwdModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChangePwdModel_Factory(
            MembersInjector<ChangePwdModel> changePwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assert checks only when assertions are enabled at runtime, otherwise a null
        // provider is kept and fails later on get().
        assert changePwdModelMembersInjector != null;
        this.changePwdModelMembersInjector = changePwdModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePwdModel get() {
        // No cached value exists, so every call yields a new model. The provider values are read
        // left to right, and injectMembers returns the instance itself after field injection.
        return MembersInjectors.injectMembers(
                changePwdModelMembersInjector,
                new ChangePwdModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ChangePwdModel> create(
            MembersInjector<ChangePwdModel> changePwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ChangePwdModel_Factory(
                changePwdModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
