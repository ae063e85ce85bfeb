/*
 * OkHttp interceptor that lets an optional handler rewrite each outgoing request, logs the method
 * and URL, then passes the result down the chain.
 */
package com.dalvotix.arms.http;

import android.support.annotation.Nullable;

import com.dalvotix.arms.utils.LogUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截每个请求: 请求前交给 {@link GlobalHttpHandler} 加工
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private GlobalHttpHandler mHandler;

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no handler the original request goes out as it is; with one, its return value
        // replaces the request and is what gets logged and sent, so it must not return null.
        if (mHandler != null) {
            //在请求服务器之前拿到 request, 比如添加 token
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        LogUtils.d(TAG, "Sending Request: " + request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
