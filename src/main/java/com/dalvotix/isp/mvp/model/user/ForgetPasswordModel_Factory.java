/*
 * Creates ForgetPasswordModel objects whenever asked. It keeps the members injector and the three
 * providers passed in, and get() reads a repository manager, a Gson and an Application from them,
 * constructs the model with those values, then applies the members injector to the new object. The
 * static create method builds this factory from the same four arguments, so it can be used instead
 * of the constructor.
 */
package com.dalvotix.isp.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
    private final MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ForgetPasswordModel_Factory(
            MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These assertions run only when enabled on the JVM, and otherwise a null argument is
        // stored unchanged and fails at the first get().
        assert forgetPasswordModelMembersInjector != null;
        this.forgetPasswordModelMembersInjector = forgetPasswordModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPasswordModel get() {
        // Each call produces a separate model. Provider values are read in parameter order, and
        // injectMembers returns that same object once its injectable fields are set.
        return MembersInjectors.injectMembers(
                forgetPasswordModelMembersInjector,
                new ForgetPasswordModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ForgetPasswordModel> create(
            MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ForgetPasswordModel_Factory(
                forgetPasswordModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
