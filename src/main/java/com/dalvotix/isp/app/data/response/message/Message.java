/*
 * Holds one message record as plain mutable state: seven private fields, each read and written
 * through a matching getter and setter with no validation, copying or derived values. Nothing is
 * set at construction, so every field stays null until its setter runs.
 */
package com.dalvotix.isp.app.data.response.message;

import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.general.IsReadBean;
import com.dalvotix.isp.app.data.response.general.OriginTypeBean;

public class Message {
    private String id;
    /**
     * Kept as raw text with no date parsing or format check, so callers comparing or sorting by it
     * work on strings.
     */
    private String pushDate;
    private String text;
    private String workOrderId;
    private FaultTypeBean faultType;
    private OriginTypeBean originType;
    /**
     * Wrapped in IsReadBean rather than a boolean, so an unset value is null and callers must
     * null-check before reading it.
     */
    private IsReadBean isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public FaultTypeBean getFaultType() {
        return faultType;
    }

    public void setFaultType(FaultTypeBean faultType) {
        this.faultType = faultType;
    }

    public OriginTypeBean getOriginType() {
        return originType;
    }

    public void setOriginType(OriginTypeBean originType) {
        this.originType = originType;
    }

    public IsReadBean getIsRead() {
        return isRead;
    }

    public void setIsRead(IsReadBean isRead) {
        this.isRead = isRead;
    }
}
