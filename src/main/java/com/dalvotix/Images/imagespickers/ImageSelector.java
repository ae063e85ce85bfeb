/*
 * Static entry point for the picker: open() keeps the config in a static field and starts
 * ImageSelectorActivity for a result, and that activity reads it back through getImageConfig(). A
 * null config is ignored.
 */
package com.dalvotix.Images.imagespickers;

import android.app.Activity;
import android.content.Intent;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：图片选择，结果为 ArrayList<String>，key 为 "select_result"
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class ImageSelector {
    public static final int IMAGE_REQUEST_CODE = 1002;//图片请求码
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Only the most recently opened config is kept; it stays null until the first open().
     */
    private static ImageConfig mImageConfig;

    public static ImageConfig getImageConfig() {
        return mImageConfig;
    }

    public static void open(Activity activity, ImageConfig config) {
        if (config == null) {
            return;
        }
        mImageConfig = config;
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        activity.startActivityForResult(intent, config.getRequestCode());
    }
}
