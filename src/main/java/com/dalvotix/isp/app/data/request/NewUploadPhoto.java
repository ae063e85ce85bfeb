/*
 * Single-field request body that carries an image as a Base64 string under the name photoBase64.
 */
package com.dalvotix.isp.app.data.request;

/**
 * 上传图片请求体(Base64)
 */
public class NewUploadPhoto {

    private String photoBase64;

    public String getPhotoBase64() {
        return photoBase64;
    }

    public void setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
    }
}
