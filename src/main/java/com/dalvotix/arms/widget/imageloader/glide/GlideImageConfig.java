/*
 * Collects an image URL, the target ImageView and optional placeholder and error drawable resource
 * ids through a fluent Builder, then copies them into the inherited ImageConfig fields. Callers
 * get a Builder from builder(), call its setters in any order and finish with build().
 */
package com.dalvotix.arms.widget.imageloader.glide;

import android.widget.ImageView;

import com.dalvotix.arms.widget.imageloader.ImageConfig;

/**
 * Glide 加载图片的配置, 用 {@link #builder()} 构建
 */
public class GlideImageConfig extends ImageConfig {

    /**
     * All four values are copied at once, so anything never set on the builder stays null for url
     * and imageView and 0 for the two resource ids.
     */
    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        /**
         * 0 is the unset value, and the Glide loader adds no error drawable when it sees 0.
         */
        private int errorPic;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so a reused builder also
         * carries over everything set before.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
