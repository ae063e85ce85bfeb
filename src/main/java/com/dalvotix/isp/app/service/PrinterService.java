/*
 * Android Service with no binding interface, since onBind returns null rather than an IBinder.
 */
package com.dalvotix.isp.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class PrinterService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
