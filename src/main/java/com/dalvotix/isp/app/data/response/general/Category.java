/*
 * Represents one node of the article category tree; children holds nested Category nodes to any
 * depth. Besides the id and text from the data, selected and showAll are plain flags that default
 * to false and that callers toggle for display.
 */
package com.dalvotix.isp.app.data.response.general;

import java.util.List;

/**
 * 文章分类树节点
 */
public class Category {

    private String id;
    private String text;
    /**
     * children may be null until it is set, so a recursive walk should check it before iterating.
     */
    private List<Category> children;
    private boolean selected;
    private boolean showAll;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Category> getChildren() {
        return children;
    }

    public void setChildren(List<Category> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
