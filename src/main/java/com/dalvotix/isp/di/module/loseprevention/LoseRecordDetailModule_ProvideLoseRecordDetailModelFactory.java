/*
 * Dagger factory for the Model binding of LoseRecordDetailModule. Each get() pulls a concrete
 * model from modelProvider, routes it through the module's provide method and throws
 * NullPointerException if the result is null. create() constructs the factory for wiring. The
 * static proxy exposes the package-private provide method to other packages.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LoseRecordDetailModule#provideLoseRecordDetailModel}.
 */
public final class LoseRecordDetailModule_ProvideLoseRecordDetailModelFactory implements Factory<LoseRecordDetailContract.Model> {

    private final LoseRecordDetailModule module;

    /**
     * Consulted on every get(); whether it yields the same instance depends on its own scoping.
     */
    private final Provider<LoseRecordDetailModel> modelProvider;

    public LoseRecordDetailModule_ProvideLoseRecordDetailModelFactory(LoseRecordDetailModule module, Provider<LoseRecordDetailModel> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null module or provider fails
        // later, in get().
        assert module != null;

        this.module = module;

        assert modelProvider != null;

        this.modelProvider = modelProvider;

    }

    @Override
    public LoseRecordDetailContract.Model get() {
        return Preconditions.checkNotNull(module.provideLoseRecordDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<LoseRecordDetailContract.Model> create(LoseRecordDetailModule module, Provider<LoseRecordDetailModel> modelProvider) {

        return new LoseRecordDetailModule_ProvideLoseRecordDetailModelFactory(module, modelProvider);

    }

    /**
     * Returns the module's result without the null check get() performs.
     */
    public static LoseRecordDetailContract.Model proxyProvideLoseRecordDetailModel(LoseRecordDetailModule instance, LoseRecordDetailModel model) {

        return instance.provideLoseRecordDetailModel(model);
    }
}
