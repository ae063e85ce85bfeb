/*
 * Dagger factory for the View binding of LoseRecordingModule. get() returns the module's view and
 * throws NullPointerException if that view is null. create() wraps a module, and the static proxy
 * calls the provide method without the check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
* A {@link Factory} for {@link LoseRecordingModule#provideLoseRecordingView}.
*/
public final class LoseRecordingModule_ProvideLoseRecordingViewFactory implements Factory<LoseRecordingContract.View> {

private final LoseRecordingModule module;

public LoseRecordingModule_ProvideLoseRecordingViewFactory(LoseRecordingModule module){
    // Checked only when assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
}


    @Override
    public LoseRecordingContract.View get() {
    return Preconditions.checkNotNull(module.provideLoseRecordingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoseRecordingContract.View> create(LoseRecordingModule module) {

    return new LoseRecordingModule_ProvideLoseRecordingViewFactory(module);

    }

    /**
     * A null view passes through unchecked.
     */
    public static LoseRecordingContract.View proxyProvideLoseRecordingView(LoseRecordingModule instance) {

    return instance.provideLoseRecordingView();

    }


    }
