/*
 * Adapter for a row of picked images plus an add tile, forwarding taps to an AddImageLisener. Each
 * AddImage of type 1 shows its URL image through the app's ImageLoader; a type 0 entry becomes the
 * add button only while the list size is within mutiSelectMaxSize; anything else is hidden. The
 * app component and loader are fetched in onCreateViewHolder, which RecyclerView always calls
 * before binding that holder.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.arms.widget.imageloader.glide.GlideImageConfig;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.AddImage;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private List<AddImage> datas;
    private AddImageLisener lisener;
    /**
     * Default of 4, replaced by the constructor and by setDatas.
     */
    private int mutiSelectMaxSize = 4;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public AddImageAdapter(Context context, List<AddImage> datas, int mutiSelectMaxSize, AddImageLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.mutiSelectMaxSize = mutiSelectMaxSize;
        this.lisener = lisener;
    }

    /**
     * Swapping the list and limit together redraws every row, since visibility of the add tile
     * depends on both.
     */
    public void setDatas(List<AddImage> datas, int mutiSelectMaxSize) {
        this.datas = datas;
        this.mutiSelectMaxSize = mutiSelectMaxSize;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_image, parent, false);
        // Re-fetched on each holder creation; the binding code reads these fields.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return new AddImageHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddImageHolder imageHolder = (AddImageHolder) holder;
        // Listeners are set on every bind because recycled holders are reused for other positions.
        imageHolder.imageView.setOnClickListener(view -> lisener.showBigImage(position, imageHolder.imageView, datas));
        imageHolder.ivAdd.setOnClickListener(view -> lisener.showPopwindow());
        imageHolder.ivDelete.setOnClickListener(view -> lisener.deleteImage(position));
        AddImage image = datas.get(position);
        // With a limit of 4, three images plus the add entry give size 4, so the add tile shows;
        // four images plus the add entry give size 5, so the add entry falls to the last branch
        // and is hidden.
        if (image.getType() == 0 && datas.size() <= mutiSelectMaxSize) {
            imageHolder.rlImage.setVisibility(View.GONE);
            imageHolder.ivAdd.setVisibility(View.VISIBLE);
        } else if (1 == image.getType()) {
            imageHolder.ivAdd.setVisibility(View.GONE);
            imageHolder.rlImage.setVisibility(View.VISIBLE);
            String imageUrl = image.getUrl();
            ImageLoader imageLoader = mImageLoader;
            // Loads with the current activity as context when one is known, otherwise with the
            // application.
            Activity currentActivity = mAppComponent.appManager().getCurrentActivity();
            imageLoader.loadImage(currentActivity == null ? mAppComponent.Application() : currentActivity,
                    GlideImageConfig.builder().url(imageUrl).imageView(imageHolder.imageView).build());
        } else {
            imageHolder.rlImage.setVisibility(View.GONE);
            imageHolder.ivAdd.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    class AddImageHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlImage;
        ImageView imageView;
        ImageView ivDelete, ivAdd;

        public AddImageHolder(View itemView) {
            super(itemView);
            rlImage = (RelativeLayout) itemView.findViewById(R.id.rl_image);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            ivAdd = (ImageView) itemView.findViewById(R.id.image_add);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * deleteImage and showBigImage receive the position captured when the row was bound.
     */
    public interface AddImageLisener {
        void deleteImage(int postion);

        void showBigImage(int postion, ImageView imageview, List<AddImage> datas);

        void showPopwindow();
    }
}
