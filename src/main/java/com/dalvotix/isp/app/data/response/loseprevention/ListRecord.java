/*
 * One row of the grouped loss record list. month, info, storeName and the Record list are each
 * nullable, and which of them a row fills depends on itemType. isShowAll has no accessors; callers
 * toggle it directly.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import java.util.List;

/**
 * 按门店分组的失盗记录，itemType：1 月份标题 2 门店
 */
public class ListRecord {

    public boolean isShowAll;//是否展开
    private int itemType;
    private String month;
    private String info;
    private String storeName;
    /**
     * The setter stores the list reference and does not copy the list.
     */
    private List<Record> record;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<Record> getRecord() {
        return record;
    }

    public void setRecord(List<Record> record) {
        this.record = record;
    }
}
