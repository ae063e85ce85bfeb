/*
 * Collects the app's base URL, optional request handler and response error listener through a
 * one-shot Builder and hands them to Dagger as singleton providers. Values are copied into the
 * module once at build() and do not change afterwards; each provide method returns its stored
 * field.
 */
package com.dalvotix.arms.di.module;

import android.support.annotation.Nullable;

import com.dalvotix.arms.http.GlobalHttpHandler;

import javax.inject.Singleton;

import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * App 传给框架的配置, 由 {@link com.dalvotix.arms.integration.ConfigModule} 填入 {@link Builder}
 */
@dagger.Module
public class GlobalConfigModule {
    private HttpUrl mApiUrl;
    private GlobalHttpHandler mHandler;
    private ResponseErrorListener mErrorListener;

    /**
     * Only reachable through Builder.build(), so a module reflects whatever the builder held at
     * that moment; builder fields that were never set become null here.
     */
    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;//处理 Http 请求和响应, 可以为 null
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.parse returns null for a string that is not a well-formed http or https URL,
            // and that null later makes the base-URL factory throw.
            this.apiUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
