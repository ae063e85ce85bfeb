/*
 * Wraps SecAddressModule's View provide method as a Dagger Factory, returning the module's stored
 * view and refusing null.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.SecAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecAddressModule_ProvideSecOfficeMapViewFactory
        implements Factory<SecAddressContract.View> {
    private final SecAddressModule module;

    public SecAddressModule_ProvideSecOfficeMapViewFactory(SecAddressModule module) {
        // Only checked when assertions are enabled; a null module otherwise fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SecAddressContract.View get() {
        // Throws NullPointerException if the module holds a null view.
        return Preconditions.checkNotNull(
                module.provideSecOfficeMapView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecAddressContract.View> create(
            SecAddressModule module) {
        return new SecAddressModule_ProvideSecOfficeMapViewFactory(module);
    }

    /**
     * Proxies {@link SecAddressModule#provideSecOfficeMapView()}.
     */
    public static SecAddressContract.View proxyProvideSecOfficeMapView(
            SecAddressModule instance) {
        // Returns the module's view as is, with no null check.
        return instance.provideSecOfficeMapView();
    }
}
