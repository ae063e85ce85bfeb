/*
 * Generic response wrapper whose public results field carries a payload typed by T, e.g. a list of
 * Gank items.
 */
package com.dalvotix.isp.app.data.entity;

/**
 * 干货集中营接口返回格式：error为"false"时表示成功
 */
public class BaseGankResult<T> {

    private String error;
    public T results;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
