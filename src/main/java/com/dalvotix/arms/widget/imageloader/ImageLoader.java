/*
 * Single entry point for image loading that forwards each call unchanged to the strategy injected
 * at construction, so swapping the strategy changes how every image loads.
 */
package com.dalvotix.arms.widget.imageloader;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 图片加载的门面, 具体加载交给注入的 {@link BaseImageLoaderStrategy}
 */
@Singleton
public class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        this.mStrategy.loadImage(context, config);
    }
}
