/*
 * Loads an image URL into an ImageView through Glide, tied to the given context.
 */
package com.dalvotix.isp.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MyImageLoader {
    public void imageLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
