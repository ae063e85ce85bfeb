package com.dalvotix.arms.utils;

import android.content.Context;

import java.io.File;

/**
 * 兼容方法
 */
public class MethodsCompat {

    /**
     * 应用在 sd 卡上的缓存目录, 没有 sd 卡时为 null
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
