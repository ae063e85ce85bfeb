/*
 * Pairs a store name with its count of loss events. The count defaults to 0 and is not
 * range-checked.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

/**
 * 门店失盗事件数
 */
public class RecordStoreInfo {

    private int eventNum;
    private String storeName;

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
