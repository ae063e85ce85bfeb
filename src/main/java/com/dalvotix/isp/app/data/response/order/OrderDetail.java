/*
 * Holds the full record of one order: every field named in Order plus declarer contact data,
 * device information, a picture reference, a list of Solution entries, an Evaluate, and nested
 * HelpInfo and ProcessInfo objects. Every field is private and exposed by a getter and setter that
 * store or return the value unchanged, with no validation or copying. Nested objects and the
 * solutions list are returned by reference, so changes made through a getter's result show up in
 * this object.
 */
package com.dalvotix.isp.app.data.response.order;

import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.general.OriginTypeBean;
import com.dalvotix.isp.app.data.response.general.StatusBean;

import java.util.List;

public class OrderDetail {

    private String id;
    private FaultTypeBean faultType;
    private String description;
    private String address;
    /**
     * Coordinates are kept as strings and never parsed here, so callers must convert and handle
     * null or non-numeric text themselves.
     */
    private String longitude;
    private String latitude;
    /**
     * declareUser, declareUserName and declareUserMobile are independent strings; setting one does
     * not fill the others, so any may be null while the rest are set.
     */
    private String declareUser;
    private String declareUserName;
    private String declareUserMobile;
    private String declareDate;
    private StatusBean status;
    /**
     * status and statusCode are separate StatusBean fields with no link between them; updating one
     * leaves the other as it was.
     */
    private StatusBean statusCode;
    private StatusBean evaluateStatus;
    private String firstRegion;
    private String secondRegion;
    private String officeMapId;
    /**
     * Null when never set, since no empty list is created by default, so callers iterating it must
     * check for null first.
     */
    private List<Solution> solutions;
    /**
     * Single nested Evaluate object, null until set; its own score fields default to 0.
     */
    private Evaluate evaluate;
    /**
     * Plain String status, unlike the StatusBean-typed status fields around it.
     */
    private String helpStatus;
    private HelpInfo helpInfo;
    /**
     * Nested object holding the current accept user's identifier, name and mobile, null until set.
     */
    private ProcessInfo processInfo;
    /**
     * Typed OriginTypeBean, whereas Order declares the same-named property as StatusBean.
     */
    private OriginTypeBean originType;
    private String deviceName;
    private String deviceModel;
    /**
     * Stored as one string; no list, URL or encoding handling happens here.
     */
    private String picture;
    /**
     * Same alarm-related fields as Order, with identical names and types.
     */
    private StatusBean warnType;//告警类型
    private String runnState;//状态
    private String monitorIp;//IP
    private String elapsedTime;//持续时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstRegion() {
        return firstRegion;
    }

    public void setFirstRegion(String firstRegion) {
        this.firstRegion = firstRegion;
    }

    public String getSecondRegion() {
        return secondRegion;
    }

    public void setSecondRegion(String secondRegion) {
        this.secondRegion = secondRegion;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public FaultTypeBean getFaultType() {
        return faultType;
    }

    public void setFaultType(FaultTypeBean faultType) {
        this.faultType = faultType;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDeclareUser() {
        return declareUser;
    }

    public void setDeclareUser(String declareUser) {
        this.declareUser = declareUser;
    }

    public String getDeclareUserName() {
        return declareUserName;
    }

    public void setDeclareUserName(String declareUserName) {
        this.declareUserName = declareUserName;
    }

    public String getDeclareUserMobile() {
        return declareUserMobile;
    }

    public void setDeclareUserMobile(String declareUserMobile) {
        this.declareUserMobile = declareUserMobile;
    }

    public String getDeclareDate() {
        return declareDate;
    }

    public void setDeclareDate(String declareDate) {
        this.declareDate = declareDate;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public StatusBean getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusBean statusCode) {
        this.statusCode = statusCode;
    }

    public OriginTypeBean getOriginType() {
        return originType;
    }

    public void setOriginType(OriginTypeBean originType) {
        this.originType = originType;
    }

    public List<Solution> getSolutions() {
        return solutions;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getSolutions.
     */
    public void setSolutions(List<Solution> solutions) {
        this.solutions = solutions;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public String getHelpStatus() {
        return helpStatus;
    }

    public void setHelpStatus(String helpStatus) {
        this.helpStatus = helpStatus;
    }

    public StatusBean getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(StatusBean evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public HelpInfo getHelpInfo() {
        return helpInfo;
    }

    public void setHelpInfo(HelpInfo helpInfo) {
        this.helpInfo = helpInfo;
    }

    public ProcessInfo getProcessInfo() {
        return processInfo;
    }

    public void setProcessInfo(ProcessInfo processInfo) {
        this.processInfo = processInfo;
    }

    public StatusBean getWarnType() {
        return warnType;
    }

    public void setWarnType(StatusBean warnType) {
        this.warnType = warnType;
    }

    public String getRunnState() {
        return runnState;
    }

    public void setRunnState(String runnState) {
        this.runnState = runnState;
    }

    public String getMonitorIp() {
        return monitorIp;
    }

    public void setMonitorIp(String monitorIp) {
        this.monitorIp = monitorIp;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
