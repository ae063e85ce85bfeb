/*
 * Thin static wrapper over one private SharedPreferences file named by SP_NAME, with put, get and
 * remove helpers for strings and ints.
 */
package com.dalvotix.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 数据存储，键名见 {@link SharedPre}
 */
public class DataHelper {

    public static final String SP_NAME = "config";

    private static SharedPreferences getSharedPreferences(Context context) {
        // Each helper reopens the file through this method; writes use apply(), which updates the
        // in-memory values at once and writes them to disk in the background.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存储字符串
     */
    public static void SetStringSF(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 取字符串，没有时返回 null
     */
    public static String getStringSF(Context context, String key) {
        return getSharedPreferences(context).getString(key, null);
    }

    /**
     * 存储整数
     */
    public static void SetIntergerSF(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * 取整数，没有时返回 0
     */
    public static int getIntergerSF(Context context, String key) {
        // A missing key and a stored 0 both return 0, so callers cannot tell them apart.
        return getSharedPreferences(context).getInt(key, 0);
    }

    /**
     * 删除某个键
     */
    public static void removeSF(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
