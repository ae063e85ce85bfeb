/*
 * Holds a read-only count with no setter. The count defaults to 0.
 */
package com.dalvotix.isp.app.data.response.message;

/**
 * 未读消息数量
 */
public class MessageCount {

    private int count;

    public int getCount() {
        return count;
    }
}
