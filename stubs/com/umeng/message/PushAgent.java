// Stand-in for Umeng push (com.umeng.message), a push service: there is no push server here, so register hands out no device token and reports the failure.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static volatile PushAgent sInstance;

    private boolean mDebugMode;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PushAgent.class) {
                if (sInstance == null) {
                    sInstance = new PushAgent();
                }
            }
        }
        return sInstance;
    }

    public void setDebugMode(boolean debugMode) {
        this.mDebugMode = debugMode;
    }

    /** 注册推送: 没有可用的推送服务, 回调 onFailure, 不产生 deviceToken */
    public void register(final IUmengRegisterCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure("-1", "push service not available"));
    }
}
