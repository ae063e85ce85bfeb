package com.dalvotix.arms.rxtools;

/**
 * 点击防抖
 */
public class RxUtils {
    private static long lastClickTime;

    /**
     * 距上一次点击不到 millis 毫秒时返回 true (视为重复点击); 否则记录本次点击时间并返回 false
     */
    public static boolean isFastClick(int millis) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < millis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
