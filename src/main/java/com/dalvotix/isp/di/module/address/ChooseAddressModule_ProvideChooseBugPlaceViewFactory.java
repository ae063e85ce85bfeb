/*
 * Wraps ChooseAddressModule's View provide method as a Dagger Factory, returning the view the
 * module was built with and refusing null.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddressModule_ProvideChooseBugPlaceViewFactory
        implements Factory<ChooseAddressContract.View> {
    private final ChooseAddressModule module;

    public ChooseAddressModule_ProvideChooseBugPlaceViewFactory(ChooseAddressModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChooseAddressContract.View get() {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(
                module.provideChooseBugPlaceView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseAddressContract.View> create(ChooseAddressModule module) {
        return new ChooseAddressModule_ProvideChooseBugPlaceViewFactory(module);
    }

    /**
     * Proxies {@link ChooseAddressModule#provideChooseBugPlaceView()}.
     */
    public static ChooseAddressContract.View proxyProvideChooseBugPlaceView(
            ChooseAddressModule instance) {
        // Calls the provide method directly and returns its result without get()'s null check.
        return instance.provideChooseBugPlaceView();
    }
}
