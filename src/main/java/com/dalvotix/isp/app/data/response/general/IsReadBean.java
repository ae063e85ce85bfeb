/*
 * Wraps the read state in a string code rather than a boolean, so the code can also be null.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 消息已读状态，code为"false"表示未读
 */
public class IsReadBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
