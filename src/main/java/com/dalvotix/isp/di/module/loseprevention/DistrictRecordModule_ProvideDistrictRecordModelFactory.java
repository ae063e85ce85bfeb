/*
 * Dagger factory for the Model binding of DistrictRecordModule. get() fetches a concrete model
 * from the provider, passes it to the module's provide method and throws NullPointerException if
 * null comes back. create() builds the factory, and the static proxy makes the package-private
 * provide method callable from other packages.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.DistrictRecordContract;
import com.dalvotix.isp.mvp.model.loseprevention.DistrictRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DistrictRecordModule#provideDistrictRecordModel}.
 */
public final class DistrictRecordModule_ProvideDistrictRecordModelFactory implements Factory<DistrictRecordContract.Model> {

    private final DistrictRecordModule module;

    /**
     * Queried anew on each get() call.
     */
    private final Provider<DistrictRecordModel> modelProvider;

    public DistrictRecordModule_ProvideDistrictRecordModelFactory(DistrictRecordModule module, Provider<DistrictRecordModel> modelProvider) {
        // Only active when assertions are enabled; without them a null module fails at the first
        // get().
        assert module != null;

        this.module = module;

        assert modelProvider != null;

        this.modelProvider = modelProvider;

    }

    @Override
    public DistrictRecordContract.Model get() {
        return Preconditions.checkNotNull(module.provideDistrictRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<DistrictRecordContract.Model> create(DistrictRecordModule module, Provider<DistrictRecordModel> modelProvider) {

        return new DistrictRecordModule_ProvideDistrictRecordModelFactory(module, modelProvider);

    }

    /**
     * Returns the module's result with no null check.
     */
    public static DistrictRecordContract.Model proxyProvideDistrictRecordModel(DistrictRecordModule instance, DistrictRecordModel model) {

        return instance.provideDistrictRecordModel(model);
    }
}
