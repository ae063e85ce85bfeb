/*
 * Holds one gank item as parsed from a response: a url, a who value and a list of image strings.
 */
package com.dalvotix.isp.app.data.entity;

import java.util.List;

/**
 * 干货集中营福利图片
 */
public class Gank {

    private String url;
    private String who;
    /**
     * Nothing here initialises this field, so it stays null, not empty, when the source has no
     * images.
     */
    private List<String> images;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
