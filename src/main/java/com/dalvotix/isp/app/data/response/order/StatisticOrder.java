/*
 * Holds one row of today's per-area counts. total, wait and accept are ints that default to 0 and
 * are not checked against each other. itemType is public and has no accessors, so callers set it
 * directly.
 */
package com.dalvotix.isp.app.data.response.order;

/**
 * 今日各区域单量，itemType为1时是表头
 */
public class StatisticOrder {

    public int itemType;
    private String area;
    private int total;
    private int wait;
    private int accept;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }
}
