/*
 * Wraps SecAddressModule's Model provide method as a Dagger Factory: get() asks the
 * SecAddressModel provider for an instance, passes it through provideSecOfficeMapModel, and throws
 * if the result is null. No value is held between calls.
 */
package com.dalvotix.isp.di.module.address;

import com.dalvotix.isp.mvp.contract.address.SecAddressContract;
import com.dalvotix.isp.mvp.model.address.SecAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecAddressModule_ProvideSecOfficeMapModelFactory
        implements Factory<SecAddressContract.Model> {
    private final SecAddressModule module;

    private final Provider<SecAddressModel> modelProvider;

    public SecAddressModule_ProvideSecOfficeMapModelFactory(
            SecAddressModule module, Provider<SecAddressModel> modelProvider) {
        // These asserts are active only with assertions enabled; without them, a null module or
        // provider surfaces as a NullPointerException at get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SecAddressContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideSecOfficeMapModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecAddressContract.Model> create(
            SecAddressModule module, Provider<SecAddressModel> modelProvider) {
        return new SecAddressModule_ProvideSecOfficeMapModelFactory(module, modelProvider);
    }

    /** Proxies {@link SecAddressModule#provideSecOfficeMapModel(SecAddressModel)}. */
    public static SecAddressContract.Model proxyProvideSecOfficeMapModel(
            SecAddressModule instance, SecAddressModel model) {
        // Invokes the provide method directly, bypassing the provider and the null check.
        return instance.provideSecOfficeMapModel(model);
    }
}
