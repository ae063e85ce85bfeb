/*
 * Wraps ThirdAddressModule's View provide method as a Dagger Factory that returns the module's
 * stored view and refuses null.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdAddressModule_ProvideThirdOfficeMapViewFactory
        implements Factory<ThirdAddressContract.View> {
    private final ThirdAddressModule module;

    public ThirdAddressModule_ProvideThirdOfficeMapViewFactory(ThirdAddressModule module) {
        // Effective only with assertions enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ThirdAddressContract.View get() {
        // Throws NullPointerException if the module was given a null view.
        return Preconditions.checkNotNull(
                module.provideThirdOfficeMapView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThirdAddressContract.View> create(
            ThirdAddressModule module) {
        return new ThirdAddressModule_ProvideThirdOfficeMapViewFactory(module);
    }

    /**
     * Proxies {@link ThirdAddressModule#provideThirdOfficeMapView()}.
     */
    public static ThirdAddressContract.View proxyProvideThirdOfficeMapView(
            ThirdAddressModule instance) {
        // Calls the provide method directly and returns its result without the null check in
        // get().
        return instance.provideThirdOfficeMapView();
    }
}
