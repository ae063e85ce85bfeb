/*
 * True only when external storage reports MEDIA_MOUNTED, meaning it is mounted read-write.
 */
package com.dalvotix.Images.utils;

import android.os.Environment;

public class Utils {

    /**
     * 存储卡是否可用
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
