package com.dalvotix.arms.di.module;

/**
 * 服务器返回的错误 (success 不为 true), 只带错误信息
 */
public class ResultException extends RuntimeException {

    public ResultException(String message) {
        super(message);
    }
}
