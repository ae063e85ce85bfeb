package com.dalvotix.arms.utils;

/**
 * 参数检查
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * 为 null 时抛出 {@link NullPointerException}, 否则原样返回
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
