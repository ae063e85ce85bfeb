// Stand-in for OkGo 3.x (com.lzy.okgo): saves the response body as destFileDir/destFileName, reporting progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * 文件下载回调: 文件名为空时依次取 Content-Disposition 中的 filename、url 的最后一段, 都没有则为 unknownfile_时间戳.
 * 进度最多每 300ms 回调一次, 下载完成时一定回调.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private static final long PROGRESS_INTERVAL = 300;
    private static final Pattern FILENAME = Pattern.compile("filename\\*?=\\s*\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String fileName = TextUtils.isEmpty(destFileName) ? netFileName(response) : destFileName;
        // Unlike OkGo, which falls back to a download folder on external storage when the folder
        // is empty, this stub throws NullPointerException for a null folder, and an empty folder
        // ends in the IOException below.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, fileName);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        ResponseBody body = response.body();
        // OkGo returns null when the body is missing, while this stub throws an IOException.
        if (body == null) throw new IOException("empty body");
        long total = body.contentLength();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        long current = 0;
        long lastTime = SystemClock.elapsedRealtime();
        long lastSize = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastTime >= PROGRESS_INTERVAL) {
                    post(mainHandler, fileName, current, total, (current - lastSize) * 1000 / (now - lastTime));
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
        }
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - lastTime);
        post(mainHandler, fileName, current, total > 0 ? total : current, (current - lastSize) * 1000 / elapsed);
        return file;
    }

    private void post(Handler mainHandler, String fileName, long current, long total, long speed) {
        Progress progress = new Progress();
        progress.fileName = fileName;
        progress.currentSize = current;
        progress.totalSize = total;
        progress.speed = speed;
        progress.fraction = total > 0 ? (float) current / total : 0;
        mainHandler.post(() -> downloadProgress(progress));
    }

    private static String netFileName(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher matcher = FILENAME.matcher(disposition);
            if (matcher.find()) {
                String name = matcher.group(1).trim();
                int charset = name.indexOf("''");
                if (charset >= 0) {
                    // filename*=UTF-8''%E6%96%87... 形式
                    try {
                        name = java.net.URLDecoder.decode(name.substring(charset + 2), "UTF-8");
                    } catch (Exception ignored) {
                    }
                }
                if (!TextUtils.isEmpty(name)) return name;
            }
        }
        // 取最初请求的 url (重定向之前)
        okhttp3.Response first = response;
        while (first.priorResponse() != null) first = first.priorResponse();
        HttpUrl url = first.request().url();
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (!TextUtils.isEmpty(last)) return last;
        return "unknownfile_" + System.currentTimeMillis();
    }
}
