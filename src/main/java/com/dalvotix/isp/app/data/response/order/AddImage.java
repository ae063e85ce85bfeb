/*
 * An immutable item for the image picker list. The constructor fixes type and url, and url may be
 * null.
 */
package com.dalvotix.isp.app.data.response.order;

/**
 * 选择图片列表项，type：0 添加按钮 1 图片
 */
public class AddImage {

    private int type;
    private String url;

    public AddImage(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
