/*
 * Generic envelope for the app's own API responses. The payload type T is chosen per call and sits
 * in the public data field.
 */
package com.dalvotix.isp.app.data.entity;

/**
 * 接口统一返回格式：success为"true"时表示成功，message为提示信息，data为业务数据
 */
public class BaseResult<T> {

    /**
     * A String rather than a boolean, so success is checked by comparing text.
     */
    private String success;
    private String message;
    public T data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
