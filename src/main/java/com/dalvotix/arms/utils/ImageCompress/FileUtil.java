/*
 * Turns a path string into a File, returning null instead for a null or empty path.
 */
package com.dalvotix.arms.utils.ImageCompress;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 根据文件路径获取文件, 路径为空时返回 null
     */
    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }
}
