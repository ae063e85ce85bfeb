/*
 * Dagger factory for the Model binding of CreateLoseRecordingOneModule. Each get() takes a
 * concrete model from the provider, passes it through the module's provide method and rejects a
 * null result. create() builds an instance for a component to wire in. The public static proxy
 * lets code in other packages reach the package-private provide method.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CreateLoseRecordingOneModule#provideCreateLoseRecordingModel}.
 */
public final class CreateLoseRecordingOneModule_ProvideCreateLoseRecordingModelFactory implements Factory<CreateLoseRecordingOneContract.Model> {

    private final CreateLoseRecordingOneModule module;

    /**
     * Source of the concrete model; it is queried on every get().
     */
    private final Provider<CreateLoseRecordingOneModel> modelProvider;

    public CreateLoseRecordingOneModule_ProvideCreateLoseRecordingModelFactory(CreateLoseRecordingOneModule module, Provider<CreateLoseRecordingOneModel> modelProvider) {
        // Java checks these asserts only when assertions are enabled; otherwise a null module is
        // stored and fails on the first get().
        assert module != null;

        this.module = module;

        assert modelProvider != null;

        this.modelProvider = modelProvider;

    }

    @Override
    public CreateLoseRecordingOneContract.Model get() {
        return Preconditions.checkNotNull(module.provideCreateLoseRecordingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CreateLoseRecordingOneContract.Model> create(CreateLoseRecordingOneModule module, Provider<CreateLoseRecordingOneModel> modelProvider) {

        return new CreateLoseRecordingOneModule_ProvideCreateLoseRecordingModelFactory(module, modelProvider);

    }

    /**
     * Unlike get(), this returns the module's result with no null check, so a null model passes
     * straight through.
     */
    public static CreateLoseRecordingOneContract.Model proxyProvideCreateLoseRecordingModel(CreateLoseRecordingOneModule instance, CreateLoseRecordingOneModel model) {

        return instance.provideCreateLoseRecordingModel(model);
    }
}
