/*
 * Wraps ThirdAddressModule's Model provide method as a Dagger Factory: get() pulls a
 * ThirdAddressModel from its provider, passes it through provideThirdOfficeMapModel and rejects
 * null. Each call repeats this work, since the factory caches nothing.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.ThirdAddressContract;
import com.dalvotix.isp.mvp.model.address.ThirdAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdAddressModule_ProvideThirdOfficeMapModelFactory
        implements Factory<ThirdAddressContract.Model> {
    private final ThirdAddressModule module;

    private final Provider<ThirdAddressModel> modelProvider;

    public ThirdAddressModule_ProvideThirdOfficeMapModelFactory(
            ThirdAddressModule module, Provider<ThirdAddressModel> modelProvider) {
        // Runs only with assertions enabled; a null module or provider otherwise goes unnoticed
        // until get() throws NullPointerException.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ThirdAddressContract.Model get() {
        // A null model makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideThirdOfficeMapModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThirdAddressContract.Model> create(
            ThirdAddressModule module, Provider<ThirdAddressModel> modelProvider) {
        // Creates a fresh factory per call, holding the given module and provider.
        return new ThirdAddressModule_ProvideThirdOfficeMapModelFactory(module, modelProvider);
    }

    /** Proxies {@link ThirdAddressModule#provideThirdOfficeMapModel(ThirdAddressModel)}. */
    public static ThirdAddressContract.Model proxyProvideThirdOfficeMapModel(
            ThirdAddressModule instance, ThirdAddressModel model) {
        return instance.provideThirdOfficeMapModel(model);
    }
}
