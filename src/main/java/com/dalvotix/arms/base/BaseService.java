/*
 * Base for started services: onCreate calls the subclass's init after the framework setup, and
 * onBind returns null, so clients that bind get no interface.
 */
package com.dalvotix.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Service 基类: 创建时调用 {@link #init()}
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 初始化
     */
    public abstract void init();
}
