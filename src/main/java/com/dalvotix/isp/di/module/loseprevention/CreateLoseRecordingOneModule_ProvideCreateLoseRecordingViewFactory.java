/*
 * Dagger factory for the View binding of CreateLoseRecordingOneModule. get() returns the view the
 * module was built with and throws NullPointerException with the given message if that view is
 * null. create() wraps a module for a component, and the static proxy calls the package-private
 * provide method without the null check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CreateLoseRecordingOneModule#provideCreateLoseRecordingView}.
 */
public final class CreateLoseRecordingOneModule_ProvideCreateLoseRecordingViewFactory implements Factory<CreateLoseRecordingOneContract.View> {

    private final CreateLoseRecordingOneModule module;

    public CreateLoseRecordingOneModule_ProvideCreateLoseRecordingViewFactory(CreateLoseRecordingOneModule module) {
        // Checked only when assertions are enabled; otherwise a null module shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }


    @Override
    public CreateLoseRecordingOneContract.View get() {
        return Preconditions.checkNotNull(module.provideCreateLoseRecordingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateLoseRecordingOneContract.View> create(CreateLoseRecordingOneModule module) {

        return new CreateLoseRecordingOneModule_ProvideCreateLoseRecordingViewFactory(module);

        }

        /**
         * Returns null unchanged if the module holds no view.
         */
        public static CreateLoseRecordingOneContract.View proxyProvideCreateLoseRecordingView(CreateLoseRecordingOneModule instance) {

        return instance.provideCreateLoseRecordingView();

    }


}
