/*
 * Immutable options for the gallery picker: status bar and title colours, single or multi select
 * with a cap, crop and camera-tile switches, preselected paths, the photo directory, an optional
 * result container and the request code. Values are set on the nested Builder, whose setters chain
 * and whose build() copies them into a new ImageConfig. ImageSelector.open stores the built config
 * statically and ImageSelectorActivity reads it back through the getters. When the camera tile is
 * tapped, the activity turns the loader, crop flag, file path and selection into a CameraConfig.
 */
package com.dalvotix.Images.imagespickers;

import android.graphics.Color;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：图片选择配置
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class ImageConfig {
    private final ImageLoader imageLoader;
    private final int steepToolBarColor;
    private final int titleBgColor;
    private final int titleSubmitTextColor;
    private final int titleTextColor;
    /**
     * When false, ImageSelectorActivity returns the tapped image at once and hides the submit
     * button and the check marks.
     */
    private final boolean mutiSelect;
    /**
     * In multi-select the activity refuses new images and camera opens once the selection reaches
     * this size, and shows it in the submit text as "(3/9)".
     */
    private final int maxSize;
    private final boolean crop;
    private final boolean showCamera;
    private final ArrayList<String> pathList;
    private final String filePath;
    private final ViewGroup container;
    private final int rowCount;
    private final boolean containerDelete;
    private final int requestCode;

    private ImageConfig(Builder builder) {
        this.imageLoader = builder.imageLoader;
        this.steepToolBarColor = builder.steepToolBarColor;
        this.titleBgColor = builder.titleBgColor;
        this.titleSubmitTextColor = builder.titleSubmitTextColor;
        this.titleTextColor = builder.titleTextColor;
        this.mutiSelect = builder.mutiSelect;
        this.maxSize = builder.maxSize;
        this.crop = builder.crop;
        this.showCamera = builder.showCamera;
        this.pathList = builder.pathList;
        this.filePath = builder.filePath;
        this.container = builder.container;
        this.rowCount = builder.rowCount;
        this.containerDelete = builder.containerDelete;
        this.requestCode = builder.requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor = Color.parseColor("#1565C0");
        private int titleBgColor = Color.parseColor("#1E88E5");
        private int titleSubmitTextColor = Color.WHITE;
        private int titleTextColor = Color.WHITE;
        /**
         * Multi-select is on by default, so mutiSelect() only matters after singleSelect();
         * whichever of the two is called last wins.
         */
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private boolean crop;
        private boolean showCamera;
        private ArrayList<String> pathList = new ArrayList<>();
        private String filePath = "/temp";
        /**
         * Left null unless setContainer is called; finishWithResult then skips drawing and returns
         * the paths only through the Intent.
         */
        private ViewGroup container;
        /**
         * Stays 0 unless setContainer sets it; showContainer raises any value below 1 to 1, so 0
         * means one image per row.
         */
        private int rowCount;
        private boolean containerDelete;
        /**
         * ImageSelector.open starts the picker with whatever value is here at build time, so the
         * caller's onActivityResult must match on that value.
         */
        private int requestCode = ImageSelector.IMAGE_REQUEST_CODE;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /*状态栏颜色*/
        public Builder steepToolBarColor(int color) {
            this.steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            this.titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder mutiSelect() {
            this.mutiSelect = true;
            return this;
        }

        /**
         * The value is not checked. With 0, selected.size() >= maxSize is already true, so every
         * attempt to add a new image shows the limit toast, while deselecting still works.
         */
        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder singleSelect() {
            this.mutiSelect = false;
            return this;
        }

        /*拍照后裁剪*/
        public Builder crop() {
            this.crop = true;
            return this;
        }

        public Builder showCamera() {
            this.showCamera = true;
            return this;
        }

        /*已选图片，打开时预先选中*/
        public Builder pathList(ArrayList<String> pathList) {
            // The list is kept by reference, but ImageSelectorActivity copies it into its own
            // selection, so toggling images in the picker leaves this list unchanged.
            this.pathList = pathList;
            return this;
        }

        /*拍照保存的目录*/
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * 选择完成后在 container 中按每行 rowCount 张显示所选图片，containerDelete 为 true 时可删除
         */
        public Builder setContainer(ViewGroup container, int rowCount, boolean containerDelete) {
            // All three values are set together; a later call replaces all three.
            this.container = container;
            this.rowCount = rowCount;
            this.containerDelete = containerDelete;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getSteepToolBarColor() {
        return steepToolBarColor;
    }

    public int getTitleBgColor() {
        return titleBgColor;
    }

    public int getTitleSubmitTextColor() {
        return titleSubmitTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isCrop() {
        return crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ArrayList<String> getPathList() {
        return pathList;
    }

    public String getFilePath() {
        return filePath;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getRowCount() {
        return rowCount;
    }

    public boolean isContainerDelete() {
        return containerDelete;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
