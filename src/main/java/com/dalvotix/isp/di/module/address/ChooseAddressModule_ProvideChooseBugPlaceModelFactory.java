/*
 * Wraps ChooseAddressModule's Model provide method as a Dagger Factory: get() pulls a
 * ChooseAddressModel from the provider, passes it through the module, and rejects a null result.
 * The factory keeps no cached value, so any once-per-scope reuse depends on the caller.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.ChooseAddressContract;
import com.dalvotix.isp.mvp.model.address.ChooseAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressModule_ProvideChooseBugPlaceModelFactory
        implements Factory<ChooseAddressContract.Model> {
    private final ChooseAddressModule module;

    private final Provider<ChooseAddressModel> modelProvider;

    public ChooseAddressModule_ProvideChooseBugPlaceModelFactory(
            ChooseAddressModule module, Provider<ChooseAddressModel> modelProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null module or provider
        // passes silently and fails with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChooseAddressContract.Model get() {
        // A null model throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideChooseBugPlaceModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseAddressContract.Model> create(
            ChooseAddressModule module, Provider<ChooseAddressModel> modelProvider) {
        return new ChooseAddressModule_ProvideChooseBugPlaceModelFactory(module, modelProvider);
    }

    /** Proxies {@link ChooseAddressModule#provideChooseBugPlaceModel(ChooseAddressModel)}. */
    public static ChooseAddressContract.Model proxyProvideChooseBugPlaceModel(
            ChooseAddressModule instance, ChooseAddressModel model) {
        return instance.provideChooseBugPlaceModel(model);
    }
}
