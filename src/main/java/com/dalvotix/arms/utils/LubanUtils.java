/*
 * Compresses an image file off the main thread into a JPEG under luban_disk_cache in the app cache
 * directory, reporting through FileLisenter on the main thread, and encodes files as Base64.
 * compress decodes twice: first the size only, to pick a sample factor, then the pixels.
 */
package com.dalvotix.arms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片压缩 (按 Luban 的方式: 缩小到长边不超过 1280 像素, 再以 JPEG 质量 60 保存) 和 Base64 编码
 */
public class LubanUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public interface FileLisenter {
        void onStart();

        void onSuccess(File file);

        void onError(String errorMsg);
    }

    /**
     * 在后台压缩图片, 结果在主线程回调; 一次只压缩一张, 结果按调用的顺序回来
     */
    public static void ImageCompression(Context context, File file, FileLisenter lisenter) {
        lisenter.onStart();
        File outDir = new File(context.getCacheDir(), "luban_disk_cache");
        // Schedulers.single uses one shared thread, so compressions run one after another; any
        // failure is reported with the same fixed message, and the throwable itself is dropped.
        Observable.fromCallable(() -> compress(file, outDir))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lisenter::onSuccess, throwable -> lisenter.onError("图片压缩失败"));
    }

    private static File compress(File file, File outDir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles until the long side fits: a 4000x3000 photo gives 4000 > 1280, then 2000 > 1280,
        // then 1000, so sampleSize is 4 and about 1000x750 pixels are decoded.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file that is not a decodable image reports -1 for width and height in the first pass,
        // keeps sampleSize 1 and ends here.
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        if (!outDir.mkdirs() && !outDir.isDirectory()) {
            throw new IOException("cannot create " + outDir);
        }
        // The millisecond prefix separates repeated outputs of one source, for example photo.png
        // becomes <millis>_photo.png.jpg; FileUtils.clearAppCache removes these files along with
        // the rest of the cache.
        File out = new File(outDir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * 将文件内容转成 Base64 字符串 (不换行)
     */
    public static String encodeBase64File(File file) throws Exception {
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream inputFile = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked for, so it loops until the buffer is
            // full or the stream ends.
            while (read < buffer.length) {
                int n = inputFile.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
