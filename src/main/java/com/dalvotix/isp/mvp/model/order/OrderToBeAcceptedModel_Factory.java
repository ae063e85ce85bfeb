/*
 * Builds OrderToBeAcceptedModel objects on demand: the constructor keeps one members injector and
 * three providers, and get() pulls a repository manager, a Gson and an Application from those
 * providers, hands them to the model's constructor, then lets the members injector fill any
 * injectable fields of the new object before returning it. The static create method wires the same
 * four collaborators into a new factory, and callers use it where they need a Factory for this
 * model.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderToBeAcceptedModel_Factory implements Factory<OrderToBeAcceptedModel> {
    private final MembersInjector<OrderToBeAcceptedModel> orderToBeAcceptedModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public OrderToBeAcceptedModel_Factory(
            MembersInjector<OrderToBeAcceptedModel> orderToBeAcceptedModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java assert statements run only when the JVM has assertions enabled, so without that
        // setting a null argument is stored as is and surfaces as a NullPointerException on the
        // first get().
        assert orderToBeAcceptedModelMembersInjector != null;
        this.orderToBeAcceptedModelMembersInjector = orderToBeAcceptedModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderToBeAcceptedModel get() {
        // Each call builds a new model and keeps no reference to it. The three providers are
        // queried left to right, and injectMembers returns the same instance after field
        // injection, so constructor values are set before any injected fields.
        return MembersInjectors.injectMembers(
                orderToBeAcceptedModelMembersInjector,
                new OrderToBeAcceptedModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<OrderToBeAcceptedModel> create(
            MembersInjector<OrderToBeAcceptedModel> orderToBeAcceptedModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderToBeAcceptedModel_Factory(
                orderToBeAcceptedModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
