/*
 * Dagger factory for the View binding of LoseRecordDetailModule. get() returns the module's stored
 * view, throwing NullPointerException with the given message if it is null. create() wraps a
 * module for a component, and the static proxy calls the package-private provide method with no
 * such check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link LoseRecordDetailModule#provideLoseRecordDetailView}.
 */
public final class LoseRecordDetailModule_ProvideLoseRecordDetailViewFactory implements Factory<LoseRecordDetailContract.View> {

    private final LoseRecordDetailModule module;

    public LoseRecordDetailModule_ProvideLoseRecordDetailViewFactory(LoseRecordDetailModule module) {
        // Runs only with assertions enabled; with them off, a null module errors at get().
        assert module != null;
        this.module = module;
    }


    @Override
    public LoseRecordDetailContract.View get() {
        return Preconditions.checkNotNull(module.provideLoseRecordDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoseRecordDetailContract.View> create(LoseRecordDetailModule module) {

        return new LoseRecordDetailModule_ProvideLoseRecordDetailViewFactory(module);

        }

        /**
         * Returns null unchanged if the module's view is null.
         */
        public static LoseRecordDetailContract.View proxyProvideLoseRecordDetailView(LoseRecordDetailModule instance) {

        return instance.provideLoseRecordDetailView();

    }


}
