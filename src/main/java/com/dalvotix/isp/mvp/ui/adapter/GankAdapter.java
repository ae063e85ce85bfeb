/*
 * Shows Gank entries as an image card with an author line, and passes an entry's URL to
 * GankLisener when its image is tapped. onCreateViewHolder fetches the app component and image
 * loader from the application. onBindViewHolder uses them to load only the first image URL,
 * picking the current activity or else the application as the load context. A missing author is
 * shown as the literal text "null".
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.arms.widget.imageloader.glide.GlideImageConfig;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.entity.Gank;

import io.reactivex.Observable;

import java.util.List;

public class GankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Gank> datas;
    private final LayoutInflater inflater;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private GankLisener liLisener;
    public GankAdapter(Context context, List<Gank> infos,GankLisener liLisener) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.liLisener=liLisener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fuli, parent, false);
        RecyclerView.ViewHolder viewHolder = new GankHolder(view);
        // Casts the application context to App; the component and loader are replaced for each new
        // holder and read in every bind.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GankHolder fuliHolder = (GankHolder) holder;
        // The check is needed because RxJava 2 rejects null items in Observable.just; with no
        // scheduler the text is set at once on the calling thread.
        if (datas.get(position).getWho() != null) {
            Observable.just(datas.get(position).getWho())
                    .subscribe(s -> fuliHolder.tvWho.setText(s));
        } else {
            fuliHolder.tvWho.setText("null");
        }
        // Only the first image is shown. A null or empty list clears the recycled image.
        if (datas.get(position).getImages() != null && !datas.get(position).getImages().isEmpty()) {
            String imageUrl = datas.get(position).getImages().get(0);
            // Loads against the current activity when there is one and the application otherwise,
            // so a bind with no foreground activity still has a Context.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ? mAppComponent.Application() : mAppComponent.appManager().getCurrentActivity(), GlideImageConfig
                    .builder()
                    //这里填写图片的url
                    .url(imageUrl)
                    .imageView(fuliHolder.imageView)
                    .build());
        } else {
            fuliHolder.imageView.setImageDrawable(null);
        }

        fuliHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Reads the URL at click time from the list at the bound position; it may be null
              // and is passed on unchanged.
              liLisener.linkTo(datas.get(position).getUrl());
            }
        });
    }


    public interface GankLisener{
        void linkTo(String s);
    }
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Unlike the other holders here, it does not call AutoUtils.autoSize.
     */
    class GankHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvWho;
        public GankHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            tvWho = (TextView) itemView.findViewById(R.id.tv_who);
        }
    }
}
