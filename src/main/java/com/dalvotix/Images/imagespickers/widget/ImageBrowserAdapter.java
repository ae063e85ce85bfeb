/*
 * PagerAdapter for a full-screen image viewer. Each page inflates item_image_browser and loads its
 * URL with Glide. A single tap calls lisenter.finish(), and a long press calls lisenter.onshow
 * with the image view, for example to offer saving. Pages are added to the container in
 * instantiateItem and removed in destroyItem.
 */
package com.dalvotix.Images.imagespickers.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvotix.Images.imagespickers.R;

import java.util.ArrayList;

/**
 * 查看大图：单击关闭，长按回调（保存）
 */
public class ImageBrowserAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> urls;
    private final ImageLisenter lisenter;

    public ImageBrowserAdapter(Context context, ArrayList<String> urls, ImageLisenter lisenter) {
        this.context = context;
        this.urls = urls;
        this.lisenter = lisenter;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_image_browser, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.pv_show_image);
        Glide.with(context).load(urls.get(position)).into(imageView);
        imageView.setOnClickListener(v -> lisenter.finish());
        imageView.setOnLongClickListener(v -> {
            lisenter.onshow(v);
            // Returning true consumes the long press, so the single-tap close does not also fire.
            return true;
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface ImageLisenter {
        void onshow(View view);

        void finish();
    }
}
