// Stand-in for OkGo 3.x (com.lzy.okgo): what a request reports to; convertResponse runs on the worker thread, the rest on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** 在子线程中把响应转换为结果 */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);
}
