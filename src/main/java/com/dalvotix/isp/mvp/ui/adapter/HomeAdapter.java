/*
 * Feeds a RecyclerView of home-screen rows from a list of HomeData: a banner carousel, order
 * cards, an article section header and article cards. getItemViewType turns each row's item type
 * into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder from the row's data. Taps on rows and buttons go to a
 * ReportHomeLisener supplied by the caller, carrying the order, article or banner involved. For an
 * order card, the status code is passed through AuthorityControlUtils and showWhat uses the result
 * to choose which action buttons are shown.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Article;
import com.dalvotix.isp.app.data.response.general.HomeBanner;
import com.dalvotix.isp.app.data.response.general.HomeData;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.utils.AuthorityControlUtils;
import com.dalvotix.isp.app.utils.DateUtils;
import com.dalvotix.isp.app.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Keeps a reference to the caller's list rather than a copy, so changes made to that list show on
 * screen only after setDatas or another notify call.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type constants, returned by getMyItemViewType and switched on in onCreateViewHolder;
     * UNKNOWN has the same value, -1, that getMyItemViewType returns for an unmapped item type.
     */
    private static final int ORDER_TITLE = 1;
    private static final int ORDER_CONTENT = 2;
    private static final int ARTICLE_TITLE = 3;
    private static final int ARTICLE_CONTENT = 4;

    private static final int BANNER_ = 5;

    private static final int UNKNOWN = -1;

    private List<HomeData> datas;
    private final LayoutInflater inflater;
    /**
     * Every click lambda calls this without a null check, so it must be non-null whenever rows can
     * be tapped.
     */
    private ReportHomeLisener lisener;
    private Context context;
    /**
     * datas may be null here; getItemCount then reports zero rows.
     */
    public HomeAdapter(Context context,List<HomeData> datas,ReportHomeLisener lisener) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.lisener = lisener;
        this.context = context;
    }


    /**
     * Replaces the list reference and redraws every row; passing null leaves the list empty.
     */
    public void setDatas(List<HomeData> datas){
        this.datas = datas;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so datas is non-null here, but a null
        // HomeData at this position would throw before any holder is chosen.
        return getMyItemViewType(datas.get(position).getItemType());
    }

    /**
     * Maps the data's item type to a view type: 0 gives BANNER_, 1 gives ORDER_CONTENT, 2 gives
     * ARTICLE_TITLE and 3 gives ARTICLE_CONTENT. Any other value, for example 9, keeps -1 and
     * reaches the default branch in onCreateViewHolder, which shows the unknown-row layout.
     */
    private int getMyItemViewType(int itemType) {
        int result = -1;
        if(0 == itemType){
            result = BANNER_;
        }else if(1 == itemType){
            result = ORDER_CONTENT;
        }else if(2 == itemType){
            result = ARTICLE_TITLE;
        }else if(3 == itemType){
            result = ARTICLE_CONTENT;
        }
        return result;
    }
    /**
     * Both fields are set again on every onCreateViewHolder call from the application's component.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ORDER_TITLE:
                view = inflater.inflate(R.layout.item_order_title,parent,false);
                holder = new OrderTitleHolder(view);
                break;
            case ORDER_CONTENT:
                view = inflater.inflate(R.layout.item_order,parent,false);
                holder = new OrderHolder(view);
                break;
            case ARTICLE_TITLE:
                view = inflater.inflate(R.layout.item_article_title,parent,false);
                holder = new ArticleTitleHolder(view);
                break;
            case ARTICLE_CONTENT:
                view = inflater.inflate(R.layout.item_article,parent,false);
                holder = new ArticleHolder(view);
                break;
            case BANNER_:
                view = inflater.inflate(R.layout.item_banner,parent,false);
                holder = new BannerHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.item_unknow,parent,false);
                holder = new UnknownHolder(view);
                break;
        }
        // The application context must be an App, or this cast throws ClassCastException while the
        // first row is being created.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Picks the binding path by the holder's class rather than by view type. UnknownHolder and
        // OrderTitleHolder match no branch, so those rows bind nothing.
        final HomeData homeData = datas.get(position);
        if (holder instanceof OrderHolder) {
            final OrderHolder orderHolder = (OrderHolder) holder;
            // Set before the null checks, so even an empty order row shows the marker.
            orderHolder.tvNew.setVisibility(View.VISIBLE);
            // A null row or a null order returns early, after the "new" marker is made
            // visible and the tap listeners are cleared.
            if(homeData == null){
                // Holders are recycled, so without this a reused row would still fire callbacks
                // for the order it showed before.
                clearOrderListeners(orderHolder);
                return;
            }

            final Order order = homeData.getOrder();
            if(order == null){
                clearOrderListeners(orderHolder);
                return;
            }

            // Each lambda captures this row's order; the next bind of the same holder replaces all
            // five listeners.
            orderHolder.llRecord.setOnClickListener(view -> lisener.gotoDetail(order));
            orderHolder.tvRevoked.setOnClickListener(view -> lisener.revoked(order));
            orderHolder.tvUnsolved.setOnClickListener(view -> lisener.unsolved(order));
            orderHolder.tvSolved.setOnClickListener(view -> lisener.solved(order));
            orderHolder.tvEvaluation.setOnClickListener(view -> lisener.evaluation(order));

            // The fault type fills both the label and its icon. When it is missing, both are
            // cleared so a recycled row keeps no old icon.
            if(order.getFaultType() != null){
                orderHolder.tvRecord.setText(order.getFaultType().getName());
                setImageResource(orderHolder.ivRecord,order.getFaultType().getCode());
            }else{
                orderHolder.tvRecord.setText("");
                orderHolder.ivRecord.setImageDrawable(null);
            }
            // A missing status leaves the previous text in a recycled row, because there is no
            // else branch.
            if(order.getStatus() != null){
                orderHolder.tvRecordStatus.setText(order.getStatus().getName());
            }
            orderHolder.tvContent.setVisibility(View.VISIBLE);
            // originType is a field, so it is reset on every order bind; a value from the row
            // bound before cannot then carry over.
            originType = null;
            if(order.getOriginType() != null){
                originType = order.getOriginType().getCode();
            }
            // origin type "1" is a system warning
            if("1".equals(originType)){
                orderHolder.tvContent.setVisibility(View.GONE);
                orderHolder.rlSystemWarn.setVisibility(View.VISIBLE);
                orderHolder.tvAddress.setText(order.getAddress());
                if(order.getWarnType() != null){
                    orderHolder.tvWarnType.setText(order.getWarnType().getName());
                }else{
                    orderHolder.tvWarnType.setText("");
                }
                String runnState = order.getRunnState();
                // Turns the two characters backslash and n into a real line break. For example,
                // "up\ndown" written with a literal backslash shows as two lines; text without
                // that pair, or null, is set unchanged.
                if(runnState != null && runnState.contains("\\n")){
                    runnState = runnState.replace("\\n","\n");
                    orderHolder.tvtvNetMsg.setText(runnState);
                }else{
                    orderHolder.tvtvNetMsg.setText(runnState);
                }
                orderHolder.tvNetIp.setText(order.getMonitorIp());
                orderHolder.tvDateTitle.setText("预警时间：");
            }else{
                orderHolder.tvContent.setVisibility(View.VISIBLE);
                orderHolder.rlSystemWarn.setVisibility(View.GONE);
                orderHolder.tvContent.setText("故障描述：" + order.getDescription());
                orderHolder.tvDateTitle.setText("报障时间：");
            }
            orderHolder.tvContent.setText("故障描述：" + order.getDescription());
            // DateUtils formats the declare date for both layouts.
            orderHolder.tvDate.setText(DateUtils.getNormalDate(order.getDeclareDate()));

            // When there is no status code the type stays 0, and showWhat then hides all seven
            // action buttons. The code must parse as an int, or parseInt throws
            // NumberFormatException.
            int type = 0;
            if(order.getStatusCode() != null){
                type = Integer.parseInt(order.getStatusCode().getCode());
                type = AuthorityControlUtils.getAuthorityCode(context,type);
            }
            // Starts at "0" and is replaced only by a non-empty code. In showWhat case 7 this
            // default therefore counts as not evaluated, and the evaluation button is shown.
            String evaluateStatusCode = "0";
            if(order.getEvaluateStatus() != null){
                if(!TextUtils.isEmpty(order.getEvaluateStatus().getCode())){
                    evaluateStatusCode = order.getEvaluateStatus().getCode();
                }
            }

            showWhat(orderHolder,type,evaluateStatusCode);

        } else if (holder instanceof ArticleTitleHolder) {
            final ArticleTitleHolder viewHolder = (ArticleTitleHolder) holder;
            // Only the header's "more" text is wired; its tap calls refreshHome.
            viewHolder.tvMore.setOnClickListener(view -> lisener.refreshHome());
        } else if (holder instanceof ArticleHolder) {
            ArticleHolder viewHolder = (ArticleHolder) holder;
            final Article article = datas.get(position).getArticle();
            // An empty or null image URL shows the fallback picture directly. Otherwise Glide
            // shows a color placeholder while loading, the same fallback on error, and rounds the
            // corners with radius 4 and margin 0.
            if(!TextUtils.isEmpty(article.getImage())){
                Glide.with(context).load(article.getImage())
                        .placeholder(R.color.color_9)
                        .error(R.drawable.pic_currency)

                        .bitmapTransform(new RoundedCornersTransformation(context,4,0) )
                        .into(viewHolder.ivArticle).onStart();
            }else{
                viewHolder.ivArticle.setImageResource(R.drawable.pic_currency);
            }

            // A null path leaves the previous category text in a recycled row. A path like
            // "Network>Router" shows as "Network - Router", with every ">" replaced.
            if(article.getCategoryPath() != null){
                String categoryPath = article.getCategoryPath();
                if(categoryPath.contains(">")){
                    categoryPath = categoryPath.replace(">"," - ");
                }
                viewHolder.tvCategory.setText(categoryPath);
            }
            viewHolder.tvTitle.setText(article.getTitle());
            viewHolder.tvContent.setText(article.getSummary());
            viewHolder.llArticle.setOnClickListener(view -> lisener.goArticleDetail(article));

        } else if (holder instanceof BannerHolder) {

            BannerHolder viewHolder = (BannerHolder) holder;

            List<String> imageUrls = new ArrayList<>();
            List<HomeBanner> homeBanners = datas.get(position).getBanner();
            // Skipping null entries keeps imageUrls and shownBanners the same length and in the
            // same order. For banners [A, null, B], the URLs are [A, B], and a tap on image 1
            // reports B.
            final List<HomeBanner> shownBanners = new ArrayList<>();
            for(HomeBanner homeBanner : homeBanners){
                if(homeBanner != null){
                    imageUrls.add(homeBanner.getImage());
                    shownBanners.add(homeBanner);
                }
            }
            // Configures autoplay with a 5000 delay, the default transition, and the indicator
            // gravity and style passed as numbers. start() runs last, after the images and
            // settings are in place.
            viewHolder.banner.setImageLoader(new GlideImageLoader());
            viewHolder.banner.setImages(imageUrls);
            viewHolder.banner.setBannerAnimation(Transformer.Default);
            viewHolder.banner.isAutoPlay(true);
            viewHolder.banner.setDelayTime(5000);
            viewHolder.banner.setIndicatorGravity(6);
            viewHolder.banner.setBannerStyle(1);
            viewHolder.banner.start();

            // i is used as an index into the non-null banners that are shown.
            viewHolder.banner.setOnBannerListener(i -> lisener.bannerClick(shownBanners.get(i)));
        }

    }

    /**
     * Maps a fault-type code to its icon: "1" gives the software icon and "2" the network icon.
     * "0" and any other non-null code give the hardware icon.
     */
    void setImageResource(ImageView view,String code){

        switch(code){
            case "0":
                view.setImageResource(R.mipmap.type_hardware);
                break;
            case "1":
                view.setImageResource(R.mipmap.type_software);
                break;
            case "2":
                view.setImageResource(R.mipmap.type_network);
                break;
            default:
                view.setImageResource(R.mipmap.type_hardware);
                break;
        }
    }
    /**
     * Removes the tap listeners from the row and the four action buttons that onBindViewHolder
     * wires.
     */
    private void clearOrderListeners(OrderHolder holder){
        holder.llRecord.setOnClickListener(null);
        holder.tvRevoked.setOnClickListener(null);
        holder.tvUnsolved.setOnClickListener(null);
        holder.tvSolved.setOnClickListener(null);
        holder.tvEvaluation.setOnClickListener(null);
    }
    /**
     * Shared by every order bind and written only in onBindViewHolder.
     */
    private String originType;
    /**
     * Each case sets all seven buttons, so a recycled row keeps no visibility from its last order.
     * Type 1 shows revoke; 2 shows accepted; 3 shows turn-to-do and opinion; 4 shows opinion; 5
     * shows unsolved and solved; 6 shows solved. Type 0 and any unmatched type hide all seven.
     */
    private void showWhat(OrderHolder holder,int type,String evaluateStatusCode){
        switch(type){
            case 0:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvRevoked.setVisibility(View.VISIBLE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.VISIBLE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.VISIBLE);
                holder.tvOpinion.setVisibility(View.VISIBLE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.VISIBLE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 5:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.VISIBLE);
                holder.tvSolved.setVisibility(View.VISIBLE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 6:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.VISIBLE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 7:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);

                // In case 7 the evaluation button shows unless the code is "1" or empty. For
                // example, "0" shows it and "1" hides it.
                if(!TextUtils.isEmpty(evaluateStatusCode)){
                    if("1".equals(evaluateStatusCode)){
                        holder.tvEvaluation.setVisibility(View.GONE);
                    }else {
                        holder.tvEvaluation.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.tvEvaluation.setVisibility(View.GONE);
                }

                break;
            default:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks for positions in it.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up every view of an order card once, when the holder is created, so each bind only
     * sets text, visibility and listeners.
     */
    class OrderHolder extends RecyclerView.ViewHolder{
        View viewTop;
        LinearLayout llRecord;
        TextView tvNew;
        ImageView ivRecord;
        TextView tvRecord;
        TextView tvRecordStatus;
        RelativeLayout rlSystemWarn;
        TextView tvAddress;
        TextView tvWarnType;
        TextView tvtvNetMsg;
        TextView tvNetIp;
        TextView tvContent;
        TextView tvDateTitle;
        TextView tvDate;
        TextView tvRevoked;
        TextView tvUnsolved;
        TextView tvSolved;
        TextView tvEvaluation;

        TextView tvTurnToDo;
        TextView tvOpinion;
        TextView tvAccepted;
        public OrderHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            llRecord = itemView.findViewById(R.id.ll_record);
            tvNew = itemView.findViewById(R.id.tv_new);
            ivRecord = itemView.findViewById(R.id.iv_record);
            tvRecord = itemView.findViewById(R.id.tv_record);
            tvRecordStatus = itemView.findViewById(R.id.tv_record_status);
            rlSystemWarn = itemView.findViewById(R.id.rl_system_warn);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvWarnType = itemView.findViewById(R.id.tv_warn);
            tvtvNetMsg = itemView.findViewById(R.id.tv_net_msg);
            tvNetIp = itemView.findViewById(R.id.tv_net_ip);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDateTitle = itemView.findViewById(R.id.tv_date_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvRevoked = itemView.findViewById(R.id.tv_revoked);
            tvUnsolved = itemView.findViewById(R.id.tv_unsolved);
            tvSolved = itemView.findViewById(R.id.tv_solved);
            tvEvaluation = itemView.findViewById(R.id.tv_evaluation);

            tvTurnToDo = itemView.findViewById(R.id.tv_turn_to_do);
            tvOpinion = itemView.findViewById(R.id.tv_opinion);
            tvAccepted = itemView.findViewById(R.id.tv_accepted);


            // The same AutoUtils sizing call runs in every holder that has content.
            AutoUtils.autoSize(itemView, 2);
        }
    }
    /**
     * Header row for the article section; its one bound view is the "more" link.
     */
    public class ArticleTitleHolder extends RecyclerView.ViewHolder{
        TextView tvMore;
        public ArticleTitleHolder(View itemView) {
            super(itemView);
            tvMore = itemView.findViewById(R.id.tv_more);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    /**
     * Holds the views of an article card; the llArticle container receives the tap that opens the
     * article.
     */
    public class ArticleHolder extends RecyclerView.ViewHolder{
        LinearLayout llArticle;
        View viewBottom;
        TextView tvTitle;
        ImageView ivArticle;
        TextView tvContent;
        TextView tvCategory;
        public ArticleHolder(View itemView) {
            super(itemView);
            llArticle = itemView.findViewById(R.id.ll_article);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tvTitle = itemView.findViewById(R.id.tv_article_title);
            ivArticle = itemView.findViewById(R.id.iv_article);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCategory = itemView.findViewById(R.id.tv_category);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    /**
     * Created for ORDER_TITLE, but onBindViewHolder has no branch for it, so its layout stays as
     * inflated.
     */
    public class OrderTitleHolder extends RecyclerView.ViewHolder{
        public OrderTitleHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Placeholder for any unmapped item type; nothing is bound into it.
     */
    public class UnknownHolder extends RecyclerView.ViewHolder{
        public UnknownHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Wraps the Banner carousel, which onBindViewHolder configures and restarts on every bind.
     */
    public class BannerHolder extends RecyclerView.ViewHolder{
        Banner banner;
        public BannerHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    /**
     * Callbacks for every tap in the list: banner images, order rows and their revoke, unsolved,
     * solved and evaluation buttons, the article header's "more" link, and article cards.
     */
    public interface ReportHomeLisener{
        void bannerClick(HomeBanner homeBanner);
        void gotoDetail(Order order);
        void revoked(Order order);
        void unsolved(Order order);
        void solved(Order order);
        void evaluation(Order order);
        void refreshHome();
        void goArticleDetail(Article article);
    }

}
