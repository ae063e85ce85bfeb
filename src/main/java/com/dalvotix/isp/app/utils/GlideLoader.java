package com.dalvotix.isp.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvotix.Images.imagespickers.ImageLoader;

/**
 * 图片选择器使用的图片加载（需可序列化，不持有字段）
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }
}
