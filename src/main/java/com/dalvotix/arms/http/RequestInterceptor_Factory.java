/*
 * Dagger Factory that builds a new RequestInterceptor on each get() call. It passes in whatever
 * GlobalHttpHandler the injected provider returns at that moment.
 */
package com.dalvotix.arms.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
    private final Provider<GlobalHttpHandler> handlerProvider;

    public RequestInterceptor_Factory(Provider<GlobalHttpHandler> provider) {
        assert provider != null;
        this.handlerProvider = provider;
    }

    @Override
    public RequestInterceptor get() {
        // The handler is fetched on every call, so the provider alone decides whether interceptors
        // share one handler.
        return new RequestInterceptor(this.handlerProvider.get());
    }

    public static Factory<RequestInterceptor> create(Provider<GlobalHttpHandler> handlerProvider) {
        return new RequestInterceptor_Factory(handlerProvider);
    }
}
