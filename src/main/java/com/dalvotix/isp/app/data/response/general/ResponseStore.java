/*
 * Holds paging numbers, totalPagesNum and pageSize, beside a list of Store items in content;
 * nothing here checks that the list size fits pageSize or that the numbers are positive.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.List;

public class ResponseStore {

    private int totalPagesNum;
    private int pageSize;
    private List<Store> content;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPagesNum() {
        return totalPagesNum;
    }

    public void setTotalPagesNum(int totalPagesNum) {
        this.totalPagesNum = totalPagesNum;
    }

    public List<Store> getContent() {
        return content;
    }

    public void setContent(List<Store> content) {
        this.content = content;
    }

}
