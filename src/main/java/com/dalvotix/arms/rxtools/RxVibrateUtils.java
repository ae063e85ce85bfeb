package com.dalvotix.arms.rxtools;

import android.content.Context;
import android.os.Vibrator;

public class RxVibrateUtils {

    /**
     * Holds the last Vibrator used so vibrateStop can cancel it; it stays null until a vibrate
     * call.
     */
    private static Vibrator vibrator;


    /**
     * 需要权限
     * <uses-permission android:name="android.permission.VIBRATE"/>
     * 调用震动 + 手机震动的毫秒数
     *
     * @param context
     * @param milliseconds
     */
    public static void vibrateOnce(Context context, int milliseconds) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 自定义震动频率
     * 数组参数意义：第一个参数为等待指定时间后开始震动，震动时间为第二个参数。后边的参数依次为等待震动和震动的时间
     * 第二个参数为重复开始的下标，-1为不重复
     * <pre>
     * vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
     * long [] pattern = {100,400,100,400};
     * vibrator.vibrate(pattern,2);
     * </pre>
     *
     * @param context
     * @param repeat
     */
    public static void vibrateComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // repeat is an index into pattern, and -1 plays it once. With {100,400,100,400} and 2, the
        // pattern loops from the third entry until vibrateStop.
        vibrator.vibrate(pattern, repeat);
    }

    /**
     * 停止震动
     */
    public static void vibrateStop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
