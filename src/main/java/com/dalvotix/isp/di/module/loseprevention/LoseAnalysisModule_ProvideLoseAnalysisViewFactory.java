/*
 * Dagger factory for the View binding of LoseAnalysisModule. get() returns the module's view and
 * throws NullPointerException if it is null. create() wraps a module for a component, and the
 * static proxy calls the provide method without that check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link LoseAnalysisModule#provideLoseAnalysisView}.
 */
public final class LoseAnalysisModule_ProvideLoseAnalysisViewFactory implements Factory<LoseAnalysisContract.View> {

    private final LoseAnalysisModule module;

    public LoseAnalysisModule_ProvideLoseAnalysisViewFactory(LoseAnalysisModule module){
    // Only enforced when assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
    }


    @Override
    public LoseAnalysisContract.View get() {
    return Preconditions.checkNotNull(module.provideLoseAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoseAnalysisContract.View> create(LoseAnalysisModule module) {

    return new LoseAnalysisModule_ProvideLoseAnalysisViewFactory(module);

    }

    /**
     * A null view comes back unchecked here.
     */
    public static LoseAnalysisContract.View proxyProvideLoseAnalysisView(LoseAnalysisModule instance) {

    return instance.provideLoseAnalysisView();

    }


    }
