/*
 * Dagger factory for the Model binding of CreateLoseRecordingTwoModule. On each get() it pulls a
 * concrete model from modelProvider, routes it through provideCreateLoseRecordingTwoModel and
 * throws NullPointerException if the result is null. create() returns a new factory for component
 * wiring. The static proxy gives callers in other packages access to the package-private provide
 * method.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;
import com.dalvotix.isp.mvp.model.loseprevention.CreateLoseRecordingTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CreateLoseRecordingTwoModule#provideCreateLoseRecordingTwoModel}.
 */
public final class CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoModelFactory implements Factory<CreateLoseRecordingTwoContract.Model> {

    private final CreateLoseRecordingTwoModule module;

    /**
     * Asked for a fresh value on every get(); repeat instances depend on how this provider is
     * scoped.
     */
    private final Provider<CreateLoseRecordingTwoModel> modelProvider;

    public CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoModelFactory(CreateLoseRecordingTwoModule module, Provider<CreateLoseRecordingTwoModel> modelProvider) {
        // Enforced only with assertions enabled, so a null argument may otherwise surface later,
        // in get().
        assert module != null;

        this.module = module;

        assert modelProvider != null;

        this.modelProvider = modelProvider;

    }

    @Override
    public CreateLoseRecordingTwoContract.Model get() {
        return Preconditions.checkNotNull(module.provideCreateLoseRecordingTwoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<CreateLoseRecordingTwoContract.Model> create(CreateLoseRecordingTwoModule module, Provider<CreateLoseRecordingTwoModel> modelProvider) {

        return new CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoModelFactory(module, modelProvider);

    }

    /**
     * Skips the null check that get() applies to the same call.
     */
    public static CreateLoseRecordingTwoContract.Model proxyProvideCreateLoseRecordingTwoModel(CreateLoseRecordingTwoModule instance, CreateLoseRecordingTwoModel model) {

        return instance.provideCreateLoseRecordingTwoModel(model);
    }
}
