/*
 * Creates OrderToBeConfirmModel instances whenever get() is called. The four collaborators stored
 * at construction supply everything: the three providers yield the repository manager, Gson and
 * Application that the model's constructor needs, and the members injector then runs on the
 * finished object. The static create method is the usual way to obtain this factory and simply
 * forwards its arguments to the constructor.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderToBeConfirmModel_Factory implements Factory<OrderToBeConfirmModel> {
    private final MembersInjector<OrderToBeConfirmModel> orderToBeConfirmModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public OrderToBeConfirmModel_Factory(
            MembersInjector<OrderToBeConfirmModel> orderToBeConfirmModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These null checks work only when assertions are enabled at runtime, otherwise a missing
        // provider is accepted here and fails later inside get().
        assert orderToBeConfirmModelMembersInjector != null;
        this.orderToBeConfirmModelMembersInjector = orderToBeConfirmModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderToBeConfirmModel get() {
        // No caching happens here: every call asks each provider afresh, in argument order, and
        // returns the object that injectMembers hands back after filling its injectable fields.
        return MembersInjectors.injectMembers(
                orderToBeConfirmModelMembersInjector,
                new OrderToBeConfirmModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as Factory.
     */
    public static Factory<OrderToBeConfirmModel> create(
            MembersInjector<OrderToBeConfirmModel> orderToBeConfirmModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderToBeConfirmModel_Factory(
                orderToBeConfirmModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
