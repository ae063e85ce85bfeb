/*
 * Shows a list of DataBean images as rounded-corner thumbnails and reports each tapped image to
 * the caller. onCreateViewHolder inflates the item layout and reads the app-wide image loader from
 * the application's component. onBindViewHolder loads each entry's file through Glide, or shows a
 * fallback drawable when the file is empty. It then wires a click that hands the position, the
 * tapped view and the whole list to ArticleImageLisenter.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.DataBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DataBean> datas;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Every ImageView that has been bound, held without duplicates and only ever added to.
     */
    private List<ImageView> views;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Called on every image tap with no null check, so it must not be null.
     */
    private ArticleImageLisenter lisenter;
    public ArticleImageAdapter(Context context, List<DataBean> infos, ArticleImageLisenter lisenter) {
        this.datas = infos;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.lisenter=lisenter;
        views=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_article_image, parent, false);
        RecyclerView.ViewHolder viewHolder = new ArticleImageHolder(view);
        // Casts the application context to App, so the app's Application class must be App or this
        // throws ClassCastException; the component is fetched again for each new holder.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataBean dataBean = datas.get(position);
        final ArticleImageHolder viewHolder = (ArticleImageHolder) holder;

        // TextUtils.isEmpty treats both null and "" as empty, so either one goes to the fallback
        // branch.
        if (!TextUtils.isEmpty(dataBean.getFile())) {
            // Glide ties the request to the Context passed at construction; loading into the same
            // ImageView replaces any earlier request left on a recycled holder.
            Glide.with(context)
                    .load(dataBean.getFile())                       //加载图片
                    .placeholder(R.color.color_9)    //占位图
                    .error(R.drawable.pic_currency)                   //错误占位的图
                    .bitmapTransform(new RoundedCornersTransformation(context, 4, 0))//圆角图片
                    .into(viewHolder.ivArticle).onStart();

        } else {
            // Uses the same drawable as Glide's error image, so an entry with no file looks the
            // same as a failed load.
            viewHolder.ivArticle.setImageResource(R.drawable.pic_currency);
        }
        // Bound views are recorded once each. A recycled holder's ImageView is not added again.
        if (!views.contains(viewHolder.ivArticle)) {
            views.add(viewHolder.ivArticle);
        }
        // The listener is set again on every bind, so a recycled holder reports the position of
        // the entry it shows now.
        viewHolder.ivArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.caseClick(position,viewHolder.ivArticle,datas);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    public interface ArticleImageLisenter{
          void caseClick(int position,ImageView imageView,List<DataBean> list);
    }

    public class ArticleImageHolder extends RecyclerView.ViewHolder {
        ImageView ivArticle;
        public ArticleImageHolder(View itemView) {
            super(itemView);
            ivArticle = (ImageView) itemView.findViewById(R.id.iv_article);
            AutoUtils.autoSize(itemView, 2);
        }
    }


}
