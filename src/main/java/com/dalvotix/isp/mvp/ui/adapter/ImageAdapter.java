/*
 * Shows a list of image URLs as ImageViews loaded through the app's ImageLoader with a Glide
 * configuration, and forwards taps to ImageLisener.showBigImage with the tapped position, its view
 * and the full URL list. The loader is fetched from the application's AppComponent when a holder
 * is created, and binding relies on it; RecyclerView creates a holder before binding it, so the
 * field is set by then.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.arms.widget.imageloader.glide.GlideImageConfig;
import com.dalvotix.isp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *功能： 图片列表适配器
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    private final LayoutInflater inflater;
    private ImageLisener lisener;
    private Context context;

    /**
     * Both are filled in onCreateViewHolder rather than the constructor, and that step requires
     * the application object to be an App.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public ImageAdapter(Context context, List<String> datas, ImageLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;
    }


    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_image, parent, false);

        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImageHolder imageHolder = (ImageHolder) holder;

        imageHolder.imageView.setOnClickListener(view -> lisener.showBigImage(position, imageHolder.imageView, datas));

        String imageUrl = datas.get(position);

        // Null or empty URLs are swapped for a fixed non-empty string so the loader always
        // receives a URL.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "a";
        }


        // The same color resource serves as placeholder while loading and as error picture, so
        // pending and failed loads look the same.
        mImageLoader.loadImage(context, GlideImageConfig
                .builder()
                .url(imageUrl)
                .placeholder(R.color.color_9)                                          //占位符
                .errorPic(R.color.color_9)
                .imageView(imageHolder.imageView)
                .build());


    }

    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    public interface ImageLisener {
        void showBigImage(int position, ImageView imageView, List<String> images);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            AutoUtils.autoSize(itemView, 2);

        }
    }
}
