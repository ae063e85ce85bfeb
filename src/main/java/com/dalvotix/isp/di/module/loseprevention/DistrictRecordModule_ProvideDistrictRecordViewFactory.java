/*
 * Dagger factory for the View binding of DistrictRecordModule. get() returns the module's stored
 * view and throws NullPointerException if it is null. create() wraps a module for a component, and
 * the static proxy calls the package-private provide method without the check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link DistrictRecordModule#provideDistrictRecordView}.
 */
public final class DistrictRecordModule_ProvideDistrictRecordViewFactory implements Factory<DistrictRecordContract.View> {

    private final DistrictRecordModule module;

    public DistrictRecordModule_ProvideDistrictRecordViewFactory(DistrictRecordModule module) {
        // Checked only under enabled assertions; otherwise a null module errors inside get().
        assert module != null;
        this.module = module;
    }


    @Override
    public DistrictRecordContract.View get() {
        return Preconditions.checkNotNull(module.provideDistrictRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DistrictRecordContract.View> create(DistrictRecordModule module) {

        return new DistrictRecordModule_ProvideDistrictRecordViewFactory(module);

        }

        /**
         * Passes a null view through unchecked.
         */
        public static DistrictRecordContract.View proxyProvideDistrictRecordView(DistrictRecordModule instance) {

        return instance.provideDistrictRecordView();

    }


}
