/*
 * Holds one evaluation tied to a work order through workOrderId, with three integer scores and a
 * creation date, as plain getter and setter state.
 */
package com.dalvotix.isp.app.data.response.order;

public class Evaluate {
    private String id;
    private String workOrderId;
    /**
     * The three scores are primitive ints, so an unset score reads as 0 and cannot be told apart
     * from an explicit 0; no range is enforced on set.
     */
    private int response;
    private int attitude;
    private int timeliness;
    private String createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(int timeliness) {
        this.timeliness = timeliness;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
