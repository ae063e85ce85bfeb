/*
 * Dagger factory for the Model binding of LoseAnalysisModule. get() takes a model from the
 * provider, hands it to the module and throws NullPointerException on a null result. create()
 * builds the factory for a component. The static proxy reaches the package-private provide method
 * from other packages.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LoseAnalysisModule#provideLoseAnalysisModel}.
 */
public final class LoseAnalysisModule_ProvideLoseAnalysisModelFactory implements Factory<LoseAnalysisContract.Model> {

private final LoseAnalysisModule module;

/**
 * Asked for a model on every get().
 */
private final Provider<LoseAnalysisModel> modelProvider;

public LoseAnalysisModule_ProvideLoseAnalysisModelFactory(LoseAnalysisModule module, Provider<LoseAnalysisModel> modelProvider){
// These asserts only run with assertions enabled; otherwise nulls surface at get().
assert module != null;

this.module = module;

assert modelProvider != null;

this.modelProvider = modelProvider;

}

@Override
public LoseAnalysisContract.Model get() {
return Preconditions.checkNotNull(module.provideLoseAnalysisModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
}


public static Factory<LoseAnalysisContract.Model> create(LoseAnalysisModule module, Provider<LoseAnalysisModel> modelProvider) {

return new LoseAnalysisModule_ProvideLoseAnalysisModelFactory(module, modelProvider);

}

/**
 * Bypasses the null check that get() applies.
 */
public static LoseAnalysisContract.Model proxyProvideLoseAnalysisModel(LoseAnalysisModule instance, LoseAnalysisModel model) {

return instance.provideLoseAnalysisModel(model);
}
}
