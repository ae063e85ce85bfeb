/*
 * Dagger factory for the Model binding of LoseRecordingModule. get() fetches a model from the
 * provider, passes it through the module and throws NullPointerException on a null result.
 * create() builds the factory. The static proxy lets other packages call the package-private
 * provide method.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
* A {@link Factory} for {@link LoseRecordingModule#provideLoseRecordingModel}.
*/
  public final class LoseRecordingModule_ProvideLoseRecordingModelFactory implements Factory<LoseRecordingContract.Model> {

    private final LoseRecordingModule module;

    /**
     * Queried once per get() call.
     */
    private final Provider<LoseRecordingModel> modelProvider;

    public LoseRecordingModule_ProvideLoseRecordingModelFactory(LoseRecordingModule module, Provider<LoseRecordingModel> modelProvider){
    // Enforced only with assertions enabled; otherwise nulls surface in get().
    assert module != null;

    this.module = module;

    assert modelProvider != null;

    this.modelProvider = modelProvider;

    }

    @Override
    public LoseRecordingContract.Model get() {
    return Preconditions.checkNotNull(module.provideLoseRecordingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<LoseRecordingContract.Model> create(LoseRecordingModule module,Provider<LoseRecordingModel> modelProvider) {

    return new LoseRecordingModule_ProvideLoseRecordingModelFactory(module, modelProvider);

    }

    /**
     * Unlike get(), this applies no null check.
     */
    public static LoseRecordingContract.Model proxyProvideLoseRecordingModel(LoseRecordingModule instance, LoseRecordingModel model){

    return instance.provideLoseRecordingModel(model);
    }

}
