/*
 * Lists the attached documents of one article section by file name, and serves as the nested list
 * inside ArticleDetailAdapter's document rows. Items come only from the list given to the
 * constructor, and there is no setter, so new data needs a new adapter. Tapping a row passes its
 * DataBean to the ArticleDocumentLisenter.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.DataBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ArticleDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null is allowed and yields zero rows.
     */
    private List<DataBean> datas;
    private final LayoutInflater inflater;
    private ArticleDocumentLisenter lisenter;
    private Context context;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    public ArticleDocumentAdapter(Context context, List<DataBean> datas, ArticleDocumentLisenter lisenter) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.lisenter = lisenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_article_document, parent, false);
        RecyclerView.ViewHolder holder = new ArticleDocumentHolder(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataBean data = datas.get(position);

        // The cast holds because onCreateViewHolder only produces ArticleDocumentHolder.
        ArticleDocumentHolder viewHolder = (ArticleDocumentHolder) holder;
        // The click handler captures this row's DataBean and is replaced on each bind, so a reused
        // row reports the item it currently shows.
        viewHolder.llArticle.setOnClickListener(view -> lisenter.documentClick(data));
        viewHolder.tvArticleTitle.setText(data.getFileName());

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface ArticleDocumentLisenter {
        void documentClick(DataBean dataBean);
    }

    /**
     * This is a separate class from the holder of the same name nested in ArticleDetailAdapter. It
     * holds the clickable row, its title text and a bottom view.
     */
    public class ArticleDocumentHolder extends RecyclerView.ViewHolder {
        LinearLayout llArticle;
        TextView tvArticleTitle;
        View viewBottom;

        public ArticleDocumentHolder(View itemView) {
            super(itemView);
            llArticle = (LinearLayout) itemView.findViewById(R.id.ll_article);
            tvArticleTitle = (TextView) itemView.findViewById(R.id.tv_article_title);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
