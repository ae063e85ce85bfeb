// Stand-in for OkGo 3.x (com.lzy.okgo): a Callback whose error and progress hooks do nothing unless overridden.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
