/*
 * Loads an image URL into the ImageView held by a GlideImageConfig, and cancels such a load.
 * loadImage builds one Glide request that caches every variant on disk and cross-fades, adds
 * placeholder and error drawables only when their ids are non-zero, and starts it into the view.
 * clear releases whatever Glide has bound to that view.
 */
package com.dalvotix.arms.widget.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.widget.imageloader.BaseImageLoaderStrategy;

/**
 * 用 Glide 3 加载图片
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        // A null context or view fails here before any request is built; the config itself must be
        // non-null.
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(config.getImageView());
        DrawableRequestBuilder<String> request = Glide.with(ctx)
                .load(config.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade();
        // 0 means unset, so a config built without placeholder() shows no placeholder while
        // loading.
        if (config.getPlaceholder() != 0) {//设置占位符
            request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {//设置错误的图片
            request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        // A null view is skipped quietly, whereas loadImage rejects it.
        if (config.getImageView() != null) {
            Glide.clear(config.getImageView());
        }
    }
}
