/*
 * Dagger Factory that creates a new RepositoryManager on every get(). It hands the manager the
 * Retrofit instance the injected provider supplies at that moment.
 */
package com.dalvotix.arms.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory
        implements Factory<RepositoryManager> {

    private final Provider<Retrofit> retrofitProvider;

    public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider) {
        // The assert only runs when assertions are enabled. Without them, a null provider is
        // stored and get() throws NullPointerException instead.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RepositoryManager get() {
        return new RepositoryManager(retrofitProvider.get());
    }

    public static Factory<RepositoryManager> create(Provider<Retrofit> retrofitProvider) {
        return new RepositoryManager_Factory(retrofitProvider);
    }
}
