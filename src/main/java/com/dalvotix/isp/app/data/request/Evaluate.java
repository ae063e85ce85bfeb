/*
 * Request body rating one work order on attitude, timeliness and response, each an int score.
 */
package com.dalvotix.isp.app.data.request;

/**
 * 工单评价请求体
 */
public class Evaluate {

    /**
     * A long here, while RequestOrder carries workOrderId as a String, so the same id has
     * different types in the two bodies.
     */
    private long workOrderId;
    /**
     * No range is enforced on any of the three scores; an unset score stays 0.
     */
    private int attitude;
    private int timeliness;
    private int response;

    public long getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(long workOrderId) {
        this.workOrderId = workOrderId;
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

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }
}
