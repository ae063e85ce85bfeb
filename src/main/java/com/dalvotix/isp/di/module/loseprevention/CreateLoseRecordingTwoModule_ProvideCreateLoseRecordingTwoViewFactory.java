/*
 * Dagger factory for the View binding of CreateLoseRecordingTwoModule. get() delegates to the
 * module and throws NullPointerException with the given message if the stored view is null.
 * create() builds one for a component, and the static proxy calls the package-private provide
 * method directly, without that check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.CreateLoseRecordingTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CreateLoseRecordingTwoModule#provideCreateLoseRecordingTwoView}.
 */
public final class CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoViewFactory implements Factory<CreateLoseRecordingTwoContract.View> {

    private final CreateLoseRecordingTwoModule module;

    public CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoViewFactory(CreateLoseRecordingTwoModule module) {
        // This assert runs only when assertions are enabled; with them off, a null module fails at
        // get().
        assert module != null;
        this.module = module;
    }


    @Override
    public CreateLoseRecordingTwoContract.View get() {
        return Preconditions.checkNotNull(module.provideCreateLoseRecordingTwoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateLoseRecordingTwoContract.View> create(CreateLoseRecordingTwoModule module) {

        return new CreateLoseRecordingTwoModule_ProvideCreateLoseRecordingTwoViewFactory(module);

        }

        /**
         * No null check here, unlike get().
         */
        public static CreateLoseRecordingTwoContract.View proxyProvideCreateLoseRecordingTwoView(CreateLoseRecordingTwoModule instance) {

        return instance.provideCreateLoseRecordingTwoView();

    }


}
