/*
 * Builds an article detail page from a flat list of ArticleContent sections, each marked with an
 * item type. The types are a case-library heading, a horizontal strip of case images, an
 * attachment heading, a vertical list of attached documents and a bottom row. getItemViewType
 * reads that type through getMyItemViewType, onCreateViewHolder picks a layout and holder class
 * per type, and onBindViewHolder tells rows apart by holder class. Clicks inside the nested lists
 * travel through ArticleImageAdapter or ArticleDocumentAdapter back to the single ArticleLisener
 * passed in at construction.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.ArticleContent;
import com.dalvotix.isp.app.data.response.general.DataBean;
import com.dalvotix.isp.app.widget.MyLinearLayoutManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ArticleContent> datas;
    private final LayoutInflater inflater;
    private ArticleLisener lisener;
    private Context context;

    /**
     * These view-type codes equal the item type values carried by ArticleContent; any other value
     * maps to UNKNOWN.
     */
    private static final int UNKNOWN = -1;
    private static final int ARTICLE_CASE_TITLE = 1;
    private static final int ARTICLE_CASE = 2;
    private static final int ARTICLE_DOCUMENT_TITLE = 3;
    private static final int ARTICLE_DOCUMENT = 4;
    private static final int ARTICLE_BOTTOM = 5;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private String originType;

    public void setDatas(List<ArticleContent> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public ArticleDetailAdapter(Context context, List<ArticleContent> datas, ArticleLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;

    }


    @Override
    public int getItemViewType(int position) {
        // Reads datas without a null check. RecyclerView only asks for positions below
        // getItemCount, which is zero when datas is null.
        ArticleContent data = datas.get(position);
            return getMyItemViewType(data.getItenType());

    }

    /**
     * Passes the five known codes through unchanged and turns every other value into UNKNOWN. For
     * example, an item type of 7 or 0 ends up as -1 and gets the placeholder row.
     */
    private int getMyItemViewType(int itemType) {
        int type;
        if (ARTICLE_CASE_TITLE == itemType) {
            type = ARTICLE_CASE_TITLE;
        } else if (ARTICLE_CASE == itemType) {
            type = ARTICLE_CASE;
        } else if (ARTICLE_DOCUMENT_TITLE == itemType) {
            type = ARTICLE_DOCUMENT_TITLE;
        } else if (ARTICLE_DOCUMENT == itemType) {
            type = ARTICLE_DOCUMENT;
        } else if (ARTICLE_BOTTOM == itemType) {
            type = ARTICLE_BOTTOM;
        } else {
            type = UNKNOWN;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // The two heading types share one layout, as do the two list types. Separate holder
        // classes are still created so that onBindViewHolder can tell them apart with instanceof.
        // The default branch needs no break because it is the last case.
        switch (viewType) {
            case ARTICLE_CASE_TITLE:
                itemView = inflater.inflate(R.layout.item_article_common_title, parent, false);
                holder = new ArticleCaseTitleHolder(itemView);
                break;
            case ARTICLE_CASE:
                itemView = inflater.inflate(R.layout.item_article_common, parent, false);
                holder = new ArticleCaseHolder(itemView);
                break;
            case ARTICLE_DOCUMENT_TITLE:
                itemView = inflater.inflate(R.layout.item_article_common_title, parent, false);
                holder = new ArticleDocumentTitleHolder(itemView);
                break;
            case ARTICLE_DOCUMENT:
                itemView = inflater.inflate(R.layout.item_article_common, parent, false);
                holder = new ArticleDocumentHolder(itemView);
                break;
            case ARTICLE_BOTTOM:
                itemView = inflater.inflate(R.layout.item_bottom, parent, false);
                holder = new BottomHolder(itemView);
                break;
            default:
                itemView = inflater.inflate(R.layout.item_unknow, parent, false);
                holder = new UnknownHolder(itemView);

        }
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ArticleContent data = datas.get(position);

        // Headings get fixed title literals. Bottom and unknown rows are left as inflated, with
        // nothing to bind.
        if (holder instanceof ArticleCaseTitleHolder) {
            ((ArticleCaseTitleHolder) holder).tvTitle.setText("案例库");
        } else if (holder instanceof ArticleCaseHolder) {
            // A new inner adapter and horizontal layout manager are built on each bind, so a
            // reused holder always shows the current section's DataBean list. An image tap passes
            // the position, the view and that list on to caseClick.
            ArticleImageAdapter adapter = new ArticleImageAdapter(context, data.getDatas(), (position1, view, datas) -> lisener.caseClick(position1, view, datas));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((ArticleCaseHolder) holder).recyclerView.setLayoutManager(layoutManager);
            ((ArticleCaseHolder) holder).recyclerView.setAdapter(adapter);
        } else if (holder instanceof ArticleDocumentTitleHolder) {
            ((ArticleDocumentTitleHolder) holder).tvTitle.setText("附件");
        } else if (holder instanceof ArticleDocumentHolder) {
            // Document rows use MyLinearLayoutManager, again built fresh on each bind. The
            // DataBean of a tapped document is forwarded to documentClick.
            ArticleDocumentAdapter adapter = new ArticleDocumentAdapter(context, data.getDatas(), dataBean -> lisener.documentClick(dataBean));
            ((ArticleDocumentHolder) holder).recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
            ((ArticleDocumentHolder) holder).recyclerView.setAdapter(adapter);
        }

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Single callback for taps from both nested lists: caseClick for case images, documentClick
     * for attachments.
     */
    public interface ArticleLisener {
        void caseClick(int position, ImageView view, List<DataBean> dataList);

        void documentClick(DataBean dataBean);
    }

    /**
     * Placeholder holder for item types that getMyItemViewType does not recognise; it keeps no
     * views.
     */
    public class UnknownHolder extends RecyclerView.ViewHolder {

        public UnknownHolder(View itemView) {
            super(itemView);

        }
    }

    public class ArticleCaseTitleHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ArticleCaseTitleHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Holds the nested list of case images; its adapter and layout manager are assigned at bind
     * time.
     */
    public class ArticleCaseHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ArticleCaseHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView)itemView. findViewById(R.id.recyclerView);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class ArticleDocumentTitleHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ArticleDocumentTitleHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class ArticleDocumentHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ArticleDocumentHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Holds the bottom row; nothing is bound into it.
     */
    public class BottomHolder extends RecyclerView.ViewHolder {

        public BottomHolder(View itemView) {
            super(itemView);

        }
    }

}
