/*
 * Bundles three lists: AnalysisRecord items in date1, RecordStoreInfo items in date2 and Compared
 * items in date3; each getter returns the stored list itself and each is null until its setter
 * runs.
 */
package com.dalvotix.isp.app.data.response.loseprevention;

import java.util.List;

public class ResponseAnalysisRecord {

    private List<AnalysisRecord> date1;

    private List<RecordStoreInfo> date2;

    public List<AnalysisRecord> getDate1() {
        return date1;
    }

    public void setDate1(List<AnalysisRecord> date1) {
        this.date1 = date1;
    }

    public List<RecordStoreInfo> getDate2() {
        return date2;
    }

    public void setDate2(List<RecordStoreInfo> date2) {
        this.date2 = date2;
    }


    /**
     * 同期数据
     */
    private List<Compared> date3;

    public List<Compared> getDate3() {
        return date3;
    }

    public void setDate3(List<Compared> date3) {
        this.date3 = date3;
    }

}
