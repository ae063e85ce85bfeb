/*
 * Saves pictures to the system gallery. The View overload draws the view into a bitmap of its
 * current size and passes it to the Bitmap overload, which inserts it into MediaStore and shows a
 * success or failure toast.
 */
package com.dalvotix.Images.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

/**
 * 保存图片到相册
 */
public class FileUtils {

    /**
     * 保存控件当前显示的内容
     */
    public static void saveImage(Context context, View view) {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        saveImage(context, bitmap);
    }

    public static void saveImage(Context context, Bitmap bitmap) {
        String uri = null;
        try {
            // insertImage returns null on failure; a thrown RuntimeException also leaves uri null,
            // so both cases show the failure toast.
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, uri != null ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
