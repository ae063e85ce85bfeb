/*
 * Builds CreateOrderPresenter instances for the dependency graph. It holds one provider for each
 * constructor argument, plus a members injector. On each call to get, it pulls a fresh value from
 * every provider and passes them to the constructor in declared order. The members injector then
 * fills any injected members on the new object before it is returned. The static create method
 * takes the same seven arguments in the same order and simply calls the constructor.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.CreateOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateOrderPresenter_Factory implements Factory<CreateOrderPresenter> {
    /**
     * Runs after construction, so any members it sets are not yet set while the presenter
     * constructor runs.
     */
    private final MembersInjector<CreateOrderPresenter> createOrderPresenterMembersInjector;
    /**
     * The order of these fields mirrors the presenter constructor: model, view, error handler,
     * application, image loader and app manager.
     */
    private final Provider<CreateOrderContract.Model> modelProvider;
    private final Provider<CreateOrderContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CreateOrderPresenter_Factory(
            MembersInjector<CreateOrderPresenter> createOrderPresenterMembersInjector,
            Provider<CreateOrderContract.Model> modelProvider,
            Provider<CreateOrderContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails only when get first uses it.
        assert createOrderPresenterMembersInjector != null;
        this.createOrderPresenterMembersInjector = createOrderPresenterMembersInjector;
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
    public CreateOrderPresenter get() {
        // The factory keeps no instance, so every call returns a new presenter built from fresh
        // provider values.
        return MembersInjectors.injectMembers(
                createOrderPresenterMembersInjector,
                new CreateOrderPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Adds no checks beyond the constructor's assertions.
     */
    public static Factory<CreateOrderPresenter> create(
            MembersInjector<CreateOrderPresenter> createOrderPresenterMembersInjector,
            Provider<CreateOrderContract.Model> modelProvider,
            Provider<CreateOrderContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CreateOrderPresenter_Factory(
                createOrderPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
