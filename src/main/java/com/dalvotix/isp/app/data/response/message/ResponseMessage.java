/*
 * Holds one page of Message items and a flag marking the final page. There is no total count; only
 * the last flag.
 */
package com.dalvotix.isp.app.data.response.message;

import java.util.List;

/**
 * 消息分页结果
 */
public class ResponseMessage {

    private List<Message> content;
    private boolean last;

    public List<Message> getContent() {
        return content;
    }

    public void setContent(List<Message> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
