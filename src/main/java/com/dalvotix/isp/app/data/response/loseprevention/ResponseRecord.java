/*
 * Holds a total event count and the grouped ListRecord rows. totalNum is stored separately and is
 * not computed from the list.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import java.util.List;

/**
 * 失盗事件列表
 */
public class ResponseRecord {

    private int totalNum;
    private List<ListRecord> totalRecord;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ListRecord> getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(List<ListRecord> totalRecord) {
        this.totalRecord = totalRecord;
    }
}
