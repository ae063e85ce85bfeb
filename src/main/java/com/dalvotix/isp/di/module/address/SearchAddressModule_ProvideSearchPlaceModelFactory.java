/*
 * Wraps SearchAddressModule's Model provide method as a Dagger Factory: each get() obtains a value
 * from the SearchAddressModel provider, routes it through the module, and rejects null. No result
 * is cached here, so reuse within a scope depends on whoever wraps this factory.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;
import com.dalvotix.isp.mvp.model.address.SearchAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAddressModule_ProvideSearchPlaceModelFactory
        implements Factory<SearchAddressContract.Model> {
    private final SearchAddressModule module;

    private final Provider<SearchAddressModel> modelProvider;

    public SearchAddressModule_ProvideSearchPlaceModelFactory(
            SearchAddressModule module, Provider<SearchAddressModel> modelProvider) {
        // Asserts are skipped unless assertions are enabled, so a null argument is then only
        // caught as a NullPointerException when get() runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchAddressContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSearchPlaceModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchAddressContract.Model> create(
            SearchAddressModule module, Provider<SearchAddressModel> modelProvider) {
        return new SearchAddressModule_ProvideSearchPlaceModelFactory(module, modelProvider);
    }

    /** Proxies {@link SearchAddressModule#provideSearchPlaceModel(SearchAddressModel)}. */
    public static SearchAddressContract.Model proxyProvideSearchPlaceModel(
            SearchAddressModule instance, SearchAddressModel model) {
        // Skips the null check that get() applies.
        return instance.provideSearchPlaceModel(model);
    }
}
