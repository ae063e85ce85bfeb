/*
 * Holds one page of StatisticInfo items, the last-page flag, and the total number of elements
 * across all pages. Unlike ResponseOrder, it carries that total, so a caller can show an overall
 * count.
 */
package com.dalvotix.isp.app.data.response.order;

import java.util.List;

/**
 * 统计工单分页结果
 */
public class ResponseStatisticInfo {

    private List<StatisticInfo> content;
    private boolean last;
    private int totalElements;

    public List<StatisticInfo> getContent() {
        return content;
    }

    public void setContent(List<StatisticInfo> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
