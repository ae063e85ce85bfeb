package com.dalvotix.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 处理 Http 请求, 由 App 实现并通过 {@link com.dalvotix.arms.di.module.GlobalConfigModule} 传入
 */
public interface GlobalHttpHandler {

    /**
     * 这里可以在请求服务器之前拿到 {@link Request}, 做一些操作比如给 {@link Request} 统一添加 token 或者 header
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
