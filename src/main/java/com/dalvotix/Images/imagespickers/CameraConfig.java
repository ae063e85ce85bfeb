/*
 * Immutable settings for one camera capture, filled through the nested Builder and read back
 * through getters. The Builder starts with the loader given to its constructor, crop off, an empty
 * path list, "/temp" as the save directory and CameraSelector's request code. Each setter returns
 * the builder so calls chain, and build() copies the current values into a new CameraConfig.
 * OpenCameraActivity reads crop, pathList and filePath to decide whether to crop, what to put
 * before the new photo and where to write it.
 */
package com.dalvotix.Images.imagespickers;

import java.util.ArrayList;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：拍照配置
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class CameraConfig {
    private final ImageLoader imageLoader;
    private final boolean crop;
    /**
     * Holds the same list object that was given to the builder, so later changes to that list show
     * through here.
     */
    private final ArrayList<String> pathList;
    private final String filePath;
    private final int requestCode;

    private CameraConfig(Builder builder) {
        this.imageLoader = builder.imageLoader;
        this.crop = builder.crop;
        this.pathList = builder.pathList;
        this.filePath = builder.filePath;
        this.requestCode = builder.requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean crop;
        private ArrayList<String> pathList = new ArrayList<>();
        /**
         * A leading slash does not make this absolute: OpenCameraActivity passes it as the child
         * of a parent directory.
         */
        private String filePath = "/temp";
        private int requestCode = CameraSelector.IMAGE_REQUEST_CODE;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /*拍照后裁剪*/
        public Builder crop() {
            this.crop = true;
            return this;
        }

        /*已选图片，拍照结果追加在后面*/
        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        /*拍照保存的目录*/
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public CameraConfig build() {
            return new CameraConfig(this);
        }
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isCrop() {
        return crop;
    }

    public ArrayList<String> getPathList() {
        return pathList;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
