package com.dalvotix.arms.interfaces;

/**
 * Callback pair for a request: result text on success, message on error.
 */
public interface onRequestListener {
    /**
     * 网络请求成功
     * @param result
     */
    void onSuccess(String result);

    /**
     * 错误码
     * @param message
     */
    void onError(String message );
}
