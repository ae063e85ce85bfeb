/*
 * Holds one page of article search results: the articles on that page, the total count across
 * pages, and the last-page flag. The fields default to null, 0 and false.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.List;

/**
 * 文章搜索分页结果
 */
public class ResponseArticle {

    private List<Article> content;
    private int totalElements;
    private boolean last;

    public List<Article> getContent() {
        return content;
    }

    public void setContent(List<Article> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
