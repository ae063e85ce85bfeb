package com.dalvotix.isp.app.utils.ziputils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * <pre>
 *     desc   : 解压工具类
 * </pre>
 */
public class ZipUtil {

    private static final String password ="ZIP_PASSWORD_PLACEHOLDER";

    /**
     * 带进度的 解压文件
     *
     * @param zipFile
     * @param filePath
     * @param listener
     */
    public static void unZipFileWithProgress(final File zipFile, final String filePath, final ZipFileListener listener) {
        try {
            ZipFile zFile;
            zFile = new ZipFile(zipFile);  //创建压缩文件
            // Entry names are decoded as GBK. This is set before the headers are read below, so
            // the path checks see the decoded names.
            zFile.setFileNameCharset("GBK"); //设置文件名编码
            listener.zipStart();  //开始解压
            if (!zFile.isValidZipFile()) //判断是不是标准的压缩文件
                listener.zipError("不是标准压缩文件");

            File destDir = new File(filePath);//解压目录
            if (destDir.isDirectory() && !destDir.exists()) destDir.mkdir();
            if (zFile.isEncrypted())
                zFile.setPassword(password);  //设置解压密码

            // Every entry is checked before anything is written. One entry resolving outside the
            // target directory stops the whole extraction.
            List fileHeaders = zFile.getFileHeaders();
            if (fileHeaders != null) {
                // The base is made canonical because isInsideDir compares it against canonical
                // entry paths.
                File baseDir = destDir.getCanonicalFile();
                for (Object header : fileHeaders) {
                    String entryName = ((FileHeader) header).getFileName();
                    if (!isInsideDir(baseDir, entryName)) {
                        listener.zipError("压缩文件条目路径无效");
                        return;
                    }
                }
            }

            final ProgressMonitor progressMonitor = zFile.getProgressMonitor();
            // Polls the monitor every 5 ms on its own thread, reporting each value. zipComplet
            // fires once the monitor is ready again with a success result: zip4j resets the
            // percentage to 0 as it ends, so the poll seldom sees 100.
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.zipStart();
                        while (true) {
                            Thread.sleep(5);
                            int precentDone = progressMonitor.getPercentDone();
                            listener.zipProgress(precentDone);
                            if (precentDone >= 100 || progressMonitor.getState() == ProgressMonitor.STATE_READY
                                    && progressMonitor.getResult() == ProgressMonitor.RESULT_SUCCESS) {
                                listener.zipComplet();
                                break;
                            } else if (progressMonitor.getState() == ProgressMonitor.STATE_READY
                                    && progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
                                listener.zipError("解压失败");
                                break;
                            }
                        }

                    } catch (InterruptedException e) {
                        listener.zipError(e.getMessage());
                        e.printStackTrace();
                    }
                }
            });

            // zip4j extracts on its own thread, so extractAll returns at once, with the monitor
            // busy, and the polling thread started after it tracks the progress.
            zFile.setRunInThread(true);  //true:开启异步线程去执行解压操作, false : 在主线程执行
            zFile.extractAll(filePath);  //解压到filepath目录下
            thread.start();
        } catch (Exception e1) {
            listener.zipError(e1.getMessage());
        }
    }

    /**
     * True only when the entry resolves to baseDir or below it. baseDir must already be canonical.
     * The separator is appended so that /data/out2/a does not pass as being inside /data/out.
     */
    private static boolean isInsideDir(File baseDir, String entryName) throws IOException {
        if (entryName == null) return false;
        String basePath = baseDir.getPath();
        String targetPath = new File(baseDir, entryName).getCanonicalPath();
        return targetPath.equals(basePath)
                || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
}
