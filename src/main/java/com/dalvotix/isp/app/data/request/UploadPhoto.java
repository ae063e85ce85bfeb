/*
 * Same shape as NewUploadPhoto, but the Base64 image goes in a field named photo.
 */
package com.dalvotix.isp.app.data.request;

/**
 * 上传头像请求体(Base64)
 */
public class UploadPhoto {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
