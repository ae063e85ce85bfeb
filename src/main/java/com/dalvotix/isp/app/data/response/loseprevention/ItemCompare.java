/*
 * An immutable pair of texts for one comparison entry, plus an int color resource id. The
 * constructor fixes all three values, and there are no setters.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

/**
 * 统计分析的对比项
 */
public class ItemCompare {

    private int resoId;//颜色资源
    private String content;
    private String compare;

    public ItemCompare(int resoId, String content, String compare) {
        this.resoId = resoId;
        this.content = content;
        this.compare = compare;
    }

    public int getResoId() {
        return resoId;
    }

    public String getContent() {
        return content;
    }

    public String getCompare() {
        return compare;
    }
}
