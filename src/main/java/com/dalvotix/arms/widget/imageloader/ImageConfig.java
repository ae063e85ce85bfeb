/*
 * Plain data holder for one image load; the fields are protected and have getters only, so
 * subclasses or same-package code set them and the loading strategy reads them.
 */
package com.dalvotix.arms.widget.imageloader;

import android.widget.ImageView;

/**
 * 图片加载请求的配置, 具体的加载框架可继承此类扩展
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
