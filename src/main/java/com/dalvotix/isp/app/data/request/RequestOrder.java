/*
 * Shared request body for the work-order actions. It holds device and fault details, a location id
 * and address, the target order id, a solution type, a helper's id and name, and a list of
 * pictures. Fields that do not apply to a given action are simply left null.
 */
package com.dalvotix.isp.app.data.request;

import java.util.List;

/**
 * 工单请求体：报障、处理、反馈、转办共用
 */
public class RequestOrder {

    private String description;
    private String deviceName;
    private String deviceModel;
    private String faultType;
    /**
     * A String, matching the String id used by OfficeMap.
     */
    private String officeMapId;
    private String address;
    /**
     * A String here, whereas Evaluate uses a long for the same id.
     */
    private String workOrderId;
    /**
     * Kept as a string code, so values are compared as text and anything outside the listed codes
     * passes through unchecked.
     */
    private String solutionType;//0 处理意见 1 未解决 2 转办
    private String helpUser;
    /**
     * The helper's id and display name are separate fields, and nothing here keeps them in step.
     */
    private String helpUserName;
    /**
     * Null when unset. The setter stores the caller's list reference, so later changes to that
     * list show up here.
     */
    private List<String> pictures;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getOfficeMapId() {
        return officeMapId;
    }

    public void setOfficeMapId(String officeMapId) {
        this.officeMapId = officeMapId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getSolutionType() {
        return solutionType;
    }

    public void setSolutionType(String solutionType) {
        this.solutionType = solutionType;
    }

    public String getHelpUser() {
        return helpUser;
    }

    public void setHelpUser(String helpUser) {
        this.helpUser = helpUser;
    }

    public String getHelpUserName() {
        return helpUserName;
    }

    public void setHelpUserName(String helpUserName) {
        this.helpUserName = helpUserName;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
