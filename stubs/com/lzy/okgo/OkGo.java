// Stand-in for OkGo 3.x (com.lzy.okgo): entry point for GET downloads on OkHttp 3.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static volatile OkGo sInstance;

    /**
     * A plain OkHttpClient with OkHttp's defaults, unlike real OkGo, whose default client uses
     * 60-second timeouts.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            synchronized (OkGo.class) {
                if (sInstance == null) {
                    sInstance = new OkGo();
                }
            }
        }
        return sInstance;
    }

    /** get 请求 */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** 取消带有该 tag 的请求 */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
