/*
 * Shows an article list with a thumbnail, a title and an optional summary per row; tapping a row
 * passes its Article to the ArticleLisener given at construction. onCreateViewHolder inflates one
 * row layout and also fetches the app's AppComponent and its image loader from the application
 * context. onBindViewHolder loads thumbnails itself through Glide. The list from the constructor
 * or from setDatas is used as given, and null yields an empty list.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Article;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Article> datas;
    private final LayoutInflater inflater;
    private ArticleLisener lisener;
    private Context context;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public void setDatas(List<Article> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public ArticleAdapter(Context context, List<Article> datas, ArticleLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_article_list, parent, false);
        RecyclerView.ViewHolder holder = new ArticleHolder(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Article data=datas.get(position);

        ArticleHolder viewHolder=(ArticleHolder)holder;
        // With an image address, Glide shows color_9 while loading and pic_currency on failure,
        // and rounds the corners with radius 4 and margin 0. With none, pic_currency is set
        // directly, so a reused holder does not keep the previous article's picture.
        if (!TextUtils.isEmpty(data.getImage())){
            Glide.with(context)
                    .load(data.getImage()).placeholder(R.color.color_9).error(R.drawable.pic_currency).bitmapTransform(new RoundedCornersTransformation(context, 4, 0)).into(viewHolder.ivArticle).onStart();
        }else {
            viewHolder.ivArticle.setImageResource(R.drawable.pic_currency);
        }

        viewHolder.tvTitle.setText(data.getTitle());
        // An empty or null summary hides the text view instead of leaving a blank gap. VISIBLE is
        // set back explicitly because a reused holder may have been hidden earlier.
        if (TextUtils.isEmpty(data.getSummary())){
            viewHolder.tvContent.setVisibility(View.GONE);
        }else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
        }
        viewHolder.tvContent.setText(data.getSummary());
        // Each bind installs a fresh handler bound to this row's Article.
        viewHolder.llArticle.setOnClickListener(view->lisener.goArticleDetail(data));

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Callback for row taps; it receives the Article shown in the tapped row.
     */
    public interface ArticleLisener {
        void goArticleDetail(Article article);
    }

    public class ArticleHolder extends RecyclerView.ViewHolder {
        LinearLayout llArticle;
        TextView tvTitle;
        ImageView ivArticle;
        TextView tvContent;


        public ArticleHolder(View itemView) {
            super(itemView);
            llArticle = (LinearLayout) itemView.findViewById(R.id.ll_article);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_article_title);
            ivArticle = itemView.findViewById(R.id.iv_article);
            tvContent = itemView.findViewById(R.id.tv_content);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
