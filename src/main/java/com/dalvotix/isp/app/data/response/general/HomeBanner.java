/*
 * Holds one home carousel slide: the image to show and the link it points to. Both are nullable
 * strings.
 */
package com.dalvotix.isp.app.data.response.general;

/**
 * 首页轮播图
 */
public class HomeBanner {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
