/*
 * Holds the summary fields of one order as plain mutable state, each private field paired with a
 * getter and setter that store or return it unchanged. OrderDetail carries every field named here
 * and adds solutions, evaluation, help and process data on top. Several status-like fields reuse
 * StatusBean rather than separate types.
 */
package com.dalvotix.isp.app.data.response.order;

import com.dalvotix.isp.app.data.response.general.FaultTypeBean;
import com.dalvotix.isp.app.data.response.general.StatusBean;

public class Order {
    private String id;
    private String description;
    private String address;
    /**
     * Coordinates are stored as strings, not numbers; nothing here parses or range-checks them, so
     * a null or non-numeric value is returned as given and callers must convert before numeric
     * use.
     */
    private String longitude;
    private String latitude;
    /**
     * Kept as unparsed text, like the other date and time fields in this class.
     */
    private String declareDate;
    private FaultTypeBean faultType;
    private StatusBean status;
    private String declareUserName;
    /**
     * helpStatus is a plain String while the other status fields are StatusBean objects, so its
     * value carries no nested structure and is null when unset.
     */
    private String helpStatus;
    private StatusBean evaluateStatus;
    /**
     * status and statusCode are separate StatusBean fields with independent setters; setting one
     * never updates the other.
     */
    private StatusBean statusCode;
    private String firstRegion;
    private String secondRegion;
    private String officeMapId;
    private StatusBean warnType;//告警类型
    private String runnState;//状态
    /**
     * Stored as a plain string with no address format check.
     */
    private String monitorIp;//IP
    private String elapsedTime;//持续时间
    /**
     * Declared as StatusBean here, while OrderDetail and Message declare originType as
     * OriginTypeBean, so the same-named property has a different declared type in those classes.
     */
    private StatusBean originType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FaultTypeBean getFaultType() {
        return faultType;
    }

    public void setFaultType(FaultTypeBean faultType) {
        this.faultType = faultType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeclareUserName() {
        return declareUserName;
    }

    public void setDeclareUserName(String declareUserName) {
        this.declareUserName = declareUserName;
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

    public String getHelpStatus() {
        return helpStatus;
    }

    public void setHelpStatus(String helpStatus) {
        this.helpStatus = helpStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public StatusBean getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(StatusBean evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public StatusBean getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusBean statusCode) {
        this.statusCode = statusCode;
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

    public StatusBean getOriginType() {
        return originType;
    }

    public void setOriginType(StatusBean originType) {
        this.originType = originType;
    }
}
