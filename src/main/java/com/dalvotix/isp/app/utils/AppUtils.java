package com.dalvotix.isp.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用相关
 */
public class AppUtils {

    /**
     * 是否安装了某个应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
