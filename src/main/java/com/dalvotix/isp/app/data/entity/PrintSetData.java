/*
 * Numeric layout options for one print entry: alignment, character size, lines to feed, height and
 * model size. All are plain ints, and nothing here checks their ranges.
 */
package com.dalvotix.isp.app.data.entity;

/**
 * 打印格式设置
 */
public class PrintSetData {

    /**
     * Defaults to 0 when unset, as do the other four fields.
     */
    private int alignMode;
    private int charSize;
    /**
     * A count of lines, not a distance; a negative value is not rejected here.
     */
    private int feedLine;
    private int height;
    private int modelSize;

    public int getAlignMode() {
        return alignMode;
    }

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    public int getCharSize() {
        return charSize;
    }

    public void setCharSize(int charSize) {
        this.charSize = charSize;
    }

    public int getFeedLine() {
        return feedLine;
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getModelSize() {
        return modelSize;
    }

    public void setModelSize(int modelSize) {
        this.modelSize = modelSize;
    }
}
