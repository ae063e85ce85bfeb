/*
 * Checks whether a service with a given class name appears among the running services that
 * ActivityManager reports. It asks for at most 1000 entries and stops at the first match.
 */
package com.dalvotix.arms.rxtools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class RxServiceUtils {
    /**
     * * @param context
     * * @param className 判断的服务名字
     * * @return true 在运行 false 不在运行
     */
    public static boolean isRunningService(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(1000);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : serviceList) {
            ComponentName serviceName = runningServiceInfo.service;

            // Only the component's class name is compared, not its package. A null className
            // throws NullPointerException once the list has any entry.
            if (className.equals(serviceName.getClassName())) {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }
}
