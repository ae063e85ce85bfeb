/*
 * Wraps the order origin in a single string code, which stays null until it is set.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 工单来源，code为"1"表示平台预警
 */
public class OriginTypeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
