/*
 * Static helpers for screens: starting activities through AppManager by EventBus, showing
 * two-button dialogs that report to MyDialogInterface, opening Bluetooth settings, and converting
 * and reading display sizes.
 */
package com.dalvotix.arms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.provider.Settings;

import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.widget.MyDialogInterface;

import org.simple.eventbus.EventBus;

/**
 * 界面相关工具: 跳转, 通用弹框, 屏幕尺寸
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * 跳转界面: 交给 {@link AppManager} 由当前在前台的 activity 打开
     */
    public static void startActivity(Intent content) {
        // The Intent is not started here; it is posted with AppManager's tag and what value, so it
        // only opens if an AppManager is registered with the default EventBus to receive it.
        Message message = new Message();
        message.what = AppManager.START_ACTIVITY;
        message.obj = content;
        EventBus.getDefault().post(message, AppManager.APPMANAGER_MESSAGE);
    }

    /**
     * 权限被拒绝后提示用户去设置中开启 (permission 如 "相机权限以正常使用拍照等功能")
     */
    public static void showPermissionDialog(Context context, String permission, MyDialogInterface dialogInterface) {
        // setCancelable(false) stops the back key and outside taps from closing it, so the user
        // has to press one of the two buttons.
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("请在设置中开启" + permission)
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> dialogInterface.agree())
                .setNegativeButton("取消", (dialog, which) -> dialogInterface.cancel())
                .show();
    }

    /**
     * 确认/取消 对话框
     */
    public static void showCommonDialog(Context context, String title, String message, MyDialogInterface dialogInterface) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> dialogInterface.agree())
                .setNegativeButton("取消", (dialog, which) -> dialogInterface.cancel())
                .show();
    }

    /**
     * 打开手机的蓝牙(配对)设置页面
     */
    public static void gotoPhoneSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Needed because context may be a non-activity context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: density
        // 1.5 and 11dp give 16.5 + 0.5 = 17 pixels.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获得屏幕的高度
     */
    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
