/*
 * Renders StatisticInfo items with two row layouts, chosen by each item's itemType: item_statistic
 * content rows and item_statistic_menu header rows. getItemViewType turns itemType into a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder branches on the
 * holder's class. For a header it fills a label; for a content row it fills the date, address and
 * accept-user name. Tapping a content row passes its StatisticInfo to the StatisticLisenter, and
 * setDatas replaces the list and rebinds all rows.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.StatisticInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StatisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes equal the itemType values in the data, so itemType 0 means a content
     * row and 1 means a menu row.
     */
    private static final int STATISTIC_CONTENT = 0x0;
    private static final int STATISTIC_MENU = 0x1;
    private List<StatisticInfo> datas;
    private final LayoutInflater inflater;
    private StatisticLisenter lisenter;

    public StatisticAdapter(Context context, List<StatisticInfo> datas, StatisticLisenter lisenter) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
    }

    public void setDatas(List<StatisticInfo> list) {
        datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item itself, so the data decides which layout each position
        // uses.
        return getMyItemViewType(datas.get(position).itemType);
    }

    /**
     * Only 0 counts as content; every other value, such as 2 or -1, becomes a menu row.
     */
    private int getMyItemViewType(int type) {
        if (type == STATISTIC_CONTENT) {
            return STATISTIC_CONTENT;
        } else {
            return STATISTIC_MENU;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case STATISTIC_CONTENT:
                View contentView = inflater.inflate(R.layout.item_statistic, parent, false);
                viewHolder = new StatisticHolder(contentView);
                break;

            case STATISTIC_MENU:
                View menuView = inflater.inflate(R.layout.item_statistic_menu, parent, false);
                viewHolder = new StatisticMenuHolder(menuView);
                break;

            default:
                View unknownView = inflater.inflate(R.layout.item_unknow, parent, false);
                viewHolder = new UnknownHolder(unknownView);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StatisticInfo statisticInfo = datas.get(position);

        if (holder instanceof StatisticMenuHolder) {
            StatisticMenuHolder viewHolder = (StatisticMenuHolder) holder;
            // Menu holders are built for any non-zero itemType, so itemType 1 gets the first
            // header text and any other non-zero value, such as 2, gets the second.
            if (STATISTIC_MENU == statisticInfo.itemType) {
                viewHolder.tvName.setText("对应教练");
            } else {
                viewHolder.tvName.setText("受理人");
            }
        } else if (holder instanceof StatisticHolder) {
            StatisticHolder viewHolder = (StatisticHolder) holder;
            // The inner divider shows only when there are more than 2 items and the row is not at
            // position 1; with 3 items, positions 0 and 2 show it, and with 2 items no row does.
            if(datas.size()>2&&position!=1 ){
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }else {
                viewHolder.viewLine.setVisibility(View.GONE);
            }
            // Each divider's visibility is set in both branches, so a recycled holder never keeps
            // the state from its earlier position.
            if (position == datas.size()-1){
                viewHolder.viewLineBottom.setVisibility(View.VISIBLE);
            }else {
                viewHolder.viewLineBottom.setVisibility(View.GONE);
            }
            if (statisticInfo != null) {
                viewHolder.tvDate.setText(statisticInfo.getDeclare_date());
                viewHolder.tvAddress.setText(statisticInfo.getAddress());
                viewHolder.tvName.setText(statisticInfo.getCurrent_accept_user_name());
                // The listener is set on every bind, so a tap reports the item this holder
                // currently shows.
                viewHolder.llStatistic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lisenter.goNext(statisticInfo);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    class StatisticHolder extends RecyclerView.ViewHolder {
        LinearLayout llStatistic;
        TextView tvDate;
        TextView tvAddress;
        TextView tvName;
        View viewLine;
        View viewLineBottom;

        public StatisticHolder(View itemView) {
            super(itemView);
            llStatistic = (LinearLayout) itemView.findViewById(R.id.ll_statistic);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            viewLine = itemView.findViewById(R.id.view_line);
            viewLineBottom =  itemView.findViewById(R.id.view_line_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    class StatisticMenuHolder extends RecyclerView.ViewHolder {
        LinearLayout llDate;
        ImageView ivDate;
        TextView tvName;

        public StatisticMenuHolder(View itemView) {
            super(itemView);
            llDate = (LinearLayout) itemView.findViewById(R.id.ll_date);
            ivDate = (ImageView) itemView.findViewById(R.id.iv_date);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Holds an item_unknow view with no bound content; neither branch of onBindViewHolder matches
     * it, so it stays as inflated.
     */
    public class UnknownHolder extends RecyclerView.ViewHolder {
        public UnknownHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called once for each tap on a content row, with that row's item; menu rows never call it.
     */
    public interface StatisticLisenter {
        /**
         * 跳转下一界面
         *
         * @param statisticInfo
         */
        void goNext(StatisticInfo statisticInfo);
    }

}
