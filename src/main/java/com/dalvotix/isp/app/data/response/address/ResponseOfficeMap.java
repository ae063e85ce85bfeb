/*
 * Holds one page of location search results: the OfficeMap entries on that page, the total count
 * across all pages, and a flag marking the final page. The fields start as null, 0 and false.
 */
package com.dalvotix.isp.app.data.response.address;

import java.util.List;

/**
 * 位置搜索分页结果
 */
public class ResponseOfficeMap {

    private List<OfficeMap> content;
    private int totalElements;
    private boolean last;

    public List<OfficeMap> getContent() {
        return content;
    }

    public void setContent(List<OfficeMap> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
