/*
 * Carries one processing record of a work order. Fields cover the handler, contact, description,
 * date and picture, the order id and status, an evaluation, and device and network details:
 * address, device name and model, network message, monitor IP and warning type. Every field is
 * either a nullable reference or a primitive with its default value. No setter checks that the
 * filled fields fit the chosen itemType, so the caller assembling a card keeps them consistent.
 */
package com.dalvotix.isp.app.data.response.order;

import com.dalvotix.isp.app.data.response.general.StatusBean;

/**
 * 工单处理记录，详情页也用它组装各类卡片(itemType)
 */
public class Solution {

    /**
     * This is an object reference, not an int, so it may be null. Check it before reading its
     * fields.
     */
    private StatusBean solutionType;//0 已解决 1 未解决 2 转办
    private String processUserName;
    private String mobile;
    private String description;
    private String processDate;
    private String picture;
    /**
     * itemType is a free String, so a value outside the listed ones is stored without error.
     * Callers that compare it must match the exact spelling.
     */
    private String itemType;//orderId ProcessInfo orderEvaluate orderContent orderPaltform orderSubmit
    private String workOrderId;
    private String status;
    /**
     * count is an int that defaults to 0, so an absent value cannot be told apart from a real
     * zero.
     */
    private int count;
    /**
     * The nested Evaluate object stays null until it is set, so card code that reads it must check
     * it first.
     */
    private Evaluate evaluate;
    /**
     * The fields from address to warnType are plain strings with no format checks. monitorIp in
     * particular is not parsed or validated here.
     */
    private String address;
    private String deviceName;
    private String deviceModel;
    private String netMsg;
    private String monitorIp;
    private String warnType;

    public StatusBean getSolutionType() {
        return solutionType;
    }

    public void setSolutionType(StatusBean solutionType) {
        this.solutionType = solutionType;
    }

    public String getProcessUserName() {
        return processUserName;
    }

    public void setProcessUserName(String processUserName) {
        this.processUserName = processUserName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getNetMsg() {
        return netMsg;
    }

    public void setNetMsg(String netMsg) {
        this.netMsg = netMsg;
    }

    public String getMonitorIp() {
        return monitorIp;
    }

    public void setMonitorIp(String monitorIp) {
        this.monitorIp = monitorIp;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }
}
