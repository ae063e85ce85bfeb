/*
 * Wraps SearchAddressModule's View provide method as a Dagger Factory that hands back the module's
 * stored view and rejects null.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.SearchAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAddressModule_ProvideSearchPlaceViewFactory
        implements Factory<SearchAddressContract.View> {
    private final SearchAddressModule module;

    public SearchAddressModule_ProvideSearchPlaceViewFactory(SearchAddressModule module) {
        // Effective only with assertions enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchAddressContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideSearchPlaceView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchAddressContract.View> create(
            SearchAddressModule module) {
        // Builds a new factory on every call; nothing is shared between instances.
        return new SearchAddressModule_ProvideSearchPlaceViewFactory(module);
    }

    /**
     * Proxies {@link SearchAddressModule#provideSearchPlaceView()}.
     */
    public static SearchAddressContract.View proxyProvideSearchPlaceView(
            SearchAddressModule instance) {
        return instance.provideSearchPlaceView();
    }
}
