/*
 * Dagger module for the network layer. provideClient builds an OkHttpClient with fixed timeouts
 * and the request interceptor. provideRetrofit combines that client with the base URL and the
 * shared Gson, using RxJava 2 call adapters and Gson converters. provideRxErrorHandler builds the
 * error handler from the Application and the configured response error listener. Each method is
 * singleton-scoped, so each result is made once per component.
 */
package com.dalvotix.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.http.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供 Retrofit, OkHttpClient 和 RxErrorHandler
 */
@dagger.Module
public class ClientModule {
    /**
     * In seconds, used for both the connect and the read timeout. The write timeout keeps OkHttp's
     * default.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    Retrofit provideRetrofit(HttpUrl httpUrl, OkHttpClient client, Gson gson) {
        // Retrofit requires a base URL at build time, so the HttpUrl provider must yield a value.
        // Because Gson comes from the shared singleton, parsing here matches the component's
        // gson().
        return new Retrofit.Builder()
                .baseUrl(httpUrl)//域名
                .client(client)//设置 okhttp
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用 rxjava
                .addConverterFactory(GsonConverterFactory.create(gson))//使用 Gson
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(RequestInterceptor intercept) {
        // Added as a network interceptor, it sees each request that goes to the network, redirects
        // included. Responses served from cache skip it.
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept)
                .build();
    }

    @Singleton
    @Provides
    RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        // The listener comes from GlobalConfigModule, so how response errors are handled is set by
        // the app's configuration, not here.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }
}
