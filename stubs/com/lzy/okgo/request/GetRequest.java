// Stand-in for OkGo 3.x (com.lzy.okgo): a GET request run on OkHttp; the callback turns the body into T, results arrive on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    /** 标记请求, OkGo.cancelTag 按它取消 */
    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** 异步执行, 回调都在主线程 */
    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Request request = new Request.Builder().url(url).tag(tag).get().build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        throw new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
                    }
                    T body = callback.convertResponse(rawResponse);
                    mainHandler.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable e) {
                    mainHandler.post(() -> callback.onError(Response.<T>error(e)));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }
}
