/*
 * Builds EvaluationPresenter instances for the dependency graph. It holds a provider for each of
 * the six constructor arguments and a members injector. Each call to get asks every provider for a
 * value, constructs the presenter in the constructor's parameter order, and then runs the members
 * injector on the result before returning it. The static create method exists only to call the
 * constructor with the same arguments.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.EvaluationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
    /**
     * Applied to the presenter after the constructor returns, never before.
     */
    private final MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector;
    /**
     * Field order follows the presenter constructor: model, view, error handler, application,
     * image loader and app manager.
     */
    private final Provider<EvaluationContract.Model> modelProvider;
    private final Provider<EvaluationContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public EvaluationPresenter_Factory(
            MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector,
            Provider<EvaluationContract.Model> modelProvider,
            Provider<EvaluationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These assertions are skipped unless assertions are enabled. In that case a null provider
        // is accepted here and only fails later, when get calls it.
        assert evaluationPresenterMembersInjector != null;
        this.evaluationPresenterMembersInjector = evaluationPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public EvaluationPresenter get() {
        // No instance is cached here, so each call constructs a new presenter from fresh provider
        // values.
        return MembersInjectors.injectMembers(
                evaluationPresenterMembersInjector,
                new EvaluationPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same parameters in the same order as the constructor; it does no checking of its own.
     */
    public static Factory<EvaluationPresenter> create(
            MembersInjector<EvaluationPresenter> evaluationPresenterMembersInjector,
            Provider<EvaluationContract.Model> modelProvider,
            Provider<EvaluationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new EvaluationPresenter_Factory(
                evaluationPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
