/*
 * Holds one page of Order items and a last-page flag. The list stays null and the flag false until
 * they are set.
 */
package com.dalvotix.isp.app.data.response.order;

import java.util.List;

/**
 * 工单分页结果
 */
public class ResponseOrder {

    private List<Order> content;
    private boolean last;

    public List<Order> getContent() {
        return content;
    }

    public void setContent(List<Order> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
