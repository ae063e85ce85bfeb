// Stand-in for OkGo 3.x (com.lzy.okgo): a snapshot of a download's progress.
package com.lzy.okgo.model;

public class Progress {
    /** 保存的文件名 */
    public String fileName;
    /** 已下载字节数 */
    public long currentSize;
    /** 总字节数, 未知时为 -1 */
    public long totalSize;
    /** 下载速度, 字节/秒 */
    public long speed;
    /** 下载进度, 0..1 */
    public float fraction;
}
