/*
 * Builds OrderAcceptedPresenter instances for the dependency graph. It stores a members injector
 * and one provider for each constructor parameter. get asks each provider for a value, passes the
 * values to the presenter constructor in parameter order, and then lets the members injector
 * complete the new object before returning it. create is a static shortcut that forwards its seven
 * arguments unchanged to the constructor.
 */
package com.dalvotix.isp.mvp.presenter.order;

import android.app.Application;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.mvp.contract.order.OrderAcceptedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAcceptedPresenter_Factory implements Factory<OrderAcceptedPresenter> {
    /**
     * Used only after construction, so anything it injects is missing while the presenter
     * constructor runs.
     */
    private final MembersInjector<OrderAcceptedPresenter> orderAcceptedPresenterMembersInjector;
    /**
     * These fields follow the constructor's parameter order: model, view, error handler,
     * application, image loader and app manager.
     */
    private final Provider<OrderAcceptedContract.Model> modelProvider;
    private final Provider<OrderAcceptedContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderAcceptedPresenter_Factory(
            MembersInjector<OrderAcceptedPresenter> orderAcceptedPresenterMembersInjector,
            Provider<OrderAcceptedContract.Model> modelProvider,
            Provider<OrderAcceptedContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Null checks happen only with assertions enabled. Without them, a null provider surfaces
        // only when get dereferences it.
        assert orderAcceptedPresenterMembersInjector != null;
        this.orderAcceptedPresenterMembersInjector = orderAcceptedPresenterMembersInjector;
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
    public OrderAcceptedPresenter get() {
        // Nothing is cached, so every call yields a new presenter built from fresh provider
        // values.
        return MembersInjectors.injectMembers(
                orderAcceptedPresenterMembersInjector,
                new OrderAcceptedPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Forwards its arguments in the same order and adds no validation beyond the constructor's.
     */
    public static Factory<OrderAcceptedPresenter> create(
            MembersInjector<OrderAcceptedPresenter> orderAcceptedPresenterMembersInjector,
            Provider<OrderAcceptedContract.Model> modelProvider,
            Provider<OrderAcceptedContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderAcceptedPresenter_Factory(
                orderAcceptedPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
