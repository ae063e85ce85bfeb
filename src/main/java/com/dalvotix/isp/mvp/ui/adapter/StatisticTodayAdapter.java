/*
 * Adapter for a list of StatisticOrder rows that holds two kinds of rows: per-area count rows
 * (itemType 0) and sort-menu rows (any other itemType). Tapping a column in the menu row reports
 * the current direction for that column to the StatisticTodayLisenter. It then flips the
 * adapter-level flag and updates the three arrow icons. The adapter never reorders the list
 * itself; the listener is expected to sort and pass the new list back through setDatas, and the
 * direction flags survive that call because they live on the adapter.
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
import com.dalvotix.isp.app.data.response.order.StatisticOrder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StatisticTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants; getMyItemViewType maps itemType 0 to STATISTIC_CONTENT and every other
     * itemType to STATISTIC_MENU.
     */
    private static final int STATISTIC_CONTENT = 0;
    private static final int STATISTIC_MENU = 1;

    private List<StatisticOrder> datas;
    private final LayoutInflater inflater;
    private StatisticTodayLisenter lisenter;
    /**
     * Direction handed to the listener on the next tap of each column. Only that column's own tap
     * flips its flag, so a column keeps its pending direction even after another column's tap
     * resets its icon.
     */
    private boolean totalAsc = true;
    private boolean waitAsc = true;
    private boolean acceptAsc = true;

    public StatisticTodayAdapter(Context context, List<StatisticOrder> datas, StatisticTodayLisenter lisenter) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
    }

    /**
     * Keeps the caller's list reference as given, then redraws every row, including the menu row
     * whose icons are reapplied from the layout defaults.
     */
    public void setDatas(List<StatisticOrder> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each item's own itemType field, so a menu row must be an
        // element of datas like any other.
        StatisticOrder statisticOrder = datas.get(position);
        int itemType = statisticOrder.itemType;
        return getMyItemViewType(itemType);
    }

    private int getMyItemViewType(int itemType) {
        switch (itemType) {
            case STATISTIC_CONTENT:
                return STATISTIC_CONTENT;
            default:
                return STATISTIC_MENU;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View contentView;
        switch (viewType) {
            //0：地区订单统计
            case STATISTIC_CONTENT:
                contentView = inflater.inflate(R.layout.item_statistic_today, parent, false);
                viewHolder = new StatisticTodayHolder(contentView);
                break;

            //1：排序
            case STATISTIC_MENU:
                contentView = inflater.inflate(R.layout.item_statistic_today_menu, parent, false);
                viewHolder = new StatisticTodayMenuHolder(contentView);
                break;

            default:
                contentView = inflater.inflate(R.layout.item_unknow, parent, false);
                viewHolder = new UnknownHolder(contentView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final StatisticOrder item = datas.get(position);
        if (holder instanceof StatisticTodayMenuHolder) {
            final StatisticTodayMenuHolder viewHolder = (StatisticTodayMenuHolder) holder;


            // Listeners are set again on every bind and replace the earlier ones. Each tap reports
            // the current flag first and only then flips it. For example, the first tap on total
            // calls sortTotal(true), sets totalAsc to false and shows btn_orderup.
            viewHolder.llTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisenter.sortTotal(totalAsc);
                    totalAsc = !totalAsc;
                    rotationImage(totalAsc, viewHolder.ivTotal, viewHolder.ivWait, viewHolder.ivAccept);
                }
            });
            viewHolder.llWait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisenter.sortWait(waitAsc);
                    waitAsc = !waitAsc;
                    rotationImage(waitAsc, viewHolder.ivWait, viewHolder.ivTotal, viewHolder.ivAccept);
                }
            });
            viewHolder.llAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisenter.sortAccept(acceptAsc);
                    acceptAsc = !acceptAsc;
                    rotationImage(acceptAsc, viewHolder.ivAccept, viewHolder.ivTotal, viewHolder.ivWait);
                }
            });

        } else if (holder instanceof StatisticTodayHolder) {
            StatisticTodayHolder viewHolder = (StatisticTodayHolder) holder;

            // Top divider rule, for example: with 3 rows, positions 0 and 2 show it and position 1
            // hides it; with 2 or fewer rows, every content row hides it.
            if (datas.size() > 2 && position != 1) {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewLine.setVisibility(View.GONE);
            }
            // Only the last position in the list shows the bottom divider; every view is set
            // explicitly because recycled holders keep their old visibility.
            if (position == datas.size() - 1) {
                viewHolder.viewLineBottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewLineBottom.setVisibility(View.GONE);
            }
            if (item != null) {
                viewHolder.tvArea.setText(item.getArea());
                // Appending an empty string turns each count into text so the CharSequence setText
                // is chosen. Passing an int directly would select the overload that treats it as a
                // string resource id.
                viewHolder.tvTotal.setText(item.getTotal() + "");
                viewHolder.tvWait.setText(item.getWait() + "");
                viewHolder.tvAccept.setText(item.getAccept() + "");
            }
        }
    }

    /**
     * The first image shows the tapped column's new flag, with btn_order for true and btn_orderup
     * for false. The other two images are reset to btn_orderno, so only one column looks active at
     * a time.
     */
    private void rotationImage(boolean asc, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        imageView.setImageResource(asc ? R.mipmap.btn_order : R.mipmap.btn_orderup);
        imageView2.setImageResource(R.mipmap.btn_orderno);
        imageView3.setImageResource(R.mipmap.btn_orderno);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Receives sort requests from the menu row; each boolean is the direction flag before that tap
     * flipped it.
     */
    public interface StatisticTodayLisenter {

        void sortTotal(boolean asc);

        void sortWait(boolean asc);

        void sortAccept(boolean asc);
    }

    class StatisticTodayHolder extends RecyclerView.ViewHolder {

        LinearLayout llStatistic;
        TextView tvArea;
        TextView tvTotal;
        TextView tvWait;
        TextView tvAccept;
        View viewLine;
        View viewLineBottom;

        public StatisticTodayHolder(View itemView) {
            super(itemView);
            llStatistic = (LinearLayout) itemView.findViewById(R.id.ll_statistic);
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            tvTotal = (TextView) itemView.findViewById(R.id.tv_total);
            tvWait = (TextView) itemView.findViewById(R.id.tv_wait);
            tvAccept = (TextView) itemView.findViewById(R.id.tv_accept);
            viewLine = itemView.findViewById(R.id.view_line);
            viewLineBottom = itemView.findViewById(R.id.view_line_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    class StatisticTodayMenuHolder extends RecyclerView.ViewHolder {

        LinearLayout llTotal;
        ImageView ivTotal;

        LinearLayout llWait;
        ImageView ivWait;

        LinearLayout llAccept;
        ImageView ivAccept;

        public StatisticTodayMenuHolder(View itemView) {
            super(itemView);
            llTotal = (LinearLayout) itemView.findViewById(R.id.ll_total);
            ivTotal = (ImageView) itemView.findViewById(R.id.iv_total);
            llWait = (LinearLayout) itemView.findViewById(R.id.ll_wait);
            ivWait = (ImageView) itemView.findViewById(R.id.iv_wait);
            llAccept = (LinearLayout) itemView.findViewById(R.id.ll_accepted);
            ivAccept = (ImageView) itemView.findViewById(R.id.iv_accepted);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class UnknownHolder extends RecyclerView.ViewHolder {

        public UnknownHolder(View itemView) {
            super(itemView);
        }
    }
}
