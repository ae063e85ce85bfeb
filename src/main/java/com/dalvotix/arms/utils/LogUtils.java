/*
 * Static debug switch, on until setDebug(false) is called, that gates Log.d and Log.e output for
 * every caller in the process.
 */
package com.dalvotix.arms.utils;

import android.util.Log;

/**
 * 日志工具, 只在调试开关打开时输出 (开关由 App 配置, 见 Api.LOG_DEBUG)
 */
public class LogUtils {
    private static boolean isDebug = true;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
