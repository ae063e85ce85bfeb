/*
 * A shared code/name holder reused by several responses; id, code, name, label and value are all
 * optional strings. Two public fields, isAsc and sortStr, carry client-side sorting state for
 * table headers and have no accessors.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 通用的编码/名称对象：工单状态、失盗记录枚举(name为枚举值，label为显示文字)、表头等
 */
public class StatusBean {

    public boolean isAsc;//表头排序
    public String sortStr;//asc desc default
    private String id;
    private String code;
    private String name;
    private String label;
    private String value;

    public StatusBean() {
    }

    /**
     * Sets only name and id, in that order. code, label, value and sortStr stay null, and isAsc
     * stays false.
     */
    public StatusBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
