/*
 * Measures, formats and deletes the contents of the app's internal files, internal cache and
 * external cache directories. clearAppCache runs either on the caller's thread or on a new thread
 * that reports back through a Handler; clearDir and getDirSize both recurse into subdirectories
 * and treat a null or unreadable directory as empty.
 */
package com.dalvotix.arms.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小计算与清理
 */
public class FileUtils {

    /**
     * 清除 app 缓存: 内部文件目录, 内部缓存目录和 sd 卡缓存目录下的内容 (与缓存大小的计算一致)
     */
    public static void clearAppCache(Context context) {
        clearDir(context.getFilesDir());
        clearDir(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and clearDir
        // then does nothing.
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            clearDir(MethodsCompat.getExternalCacheDir(context));
        }
    }

    /**
     * 在后台清除缓存, 完成后给 handler 发送 what == 1 (成功) 或 what == -1 (失败)
     */
    public static void clearAppCache(Context context, Handler handler) {
        new Thread(() -> {
            int what = 1;
            try {
                clearAppCache(context);
            } catch (Exception e) {
                e.printStackTrace();
                what = -1;
            }
            // sendEmptyMessage is called on the worker thread; the Handler delivers the message on
            // its own looper.
            handler.sendEmptyMessage(what);
        }).start();
    }

    /**
     * 删除目录下的所有文件和子目录, 保留目录本身
     */
    private static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that still
                // has entries; delete results are ignored, so files that cannot be deleted remain
                // without any report.
                clearDir(file);
            }
            file.delete();
        }
    }

    /**
     * 获取目录文件大小
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * 转换文件大小, 如 1.20MB
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are 1024, 1024² and 1024³; for example, 1258291 bytes is at least 1048576 but
        // below 1073741824, so it prints 1258291 / 1048576 as 1.20 followed by MB.
        if (fileS < 1024) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        } else {
            return df.format((double) fileS / 1073741824) + "G";
        }
    }

    /**
     * 判断当前版本是否兼容目标版本的方法
     */
    public static boolean isMethodsCompat(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }
}
