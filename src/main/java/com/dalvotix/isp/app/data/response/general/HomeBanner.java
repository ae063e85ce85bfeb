package com.dalvotix.isp.app.data.response.general;

/**
 * 首页轮播图
 */
public class HomeBanner {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
