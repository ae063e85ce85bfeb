/*
 * Shows a list of comparison rows, each with a circular icon, a content label and a change figure.
 * The list handed to the constructor or to setDatas backs the rows directly. onCreateViewHolder
 * inflates the same layout for every row, and onBindViewHolder fills it. The compare text goes
 * through setPieCompareInfo, which swaps a plus or minus sign for an arrow and picks a text color.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.arms.widget.CircleImageView;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.loseprevention.ItemCompare;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AnalysisCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so binding never reads it.
     */
    private List<ItemCompare> datas;
    private final LayoutInflater inflater;
    private Context context;

    public void setDatas(List<ItemCompare> datas) {
        this.datas = datas;
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public AnalysisCompareAdapter(Context context, List<ItemCompare> datas) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_analysis_compare, parent, false);
        RecyclerView.ViewHolder holder = new OrderHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only OrderHolder instances.
        OrderHolder newHolder = (OrderHolder) holder;
        ItemCompare itemCompare = datas.get(position);

        newHolder.ivClecle.setImageResource(itemCompare.getResoId());
        newHolder.tvContent.setText(itemCompare.getContent());
        setPieCompareInfo(context, newHolder.tvCompare, itemCompare.getCompare());
    }

    /**
     * Null or empty input leaves the text empty. A trimmed value containing a plus is tested first
     * and gets color_12; otherwise one containing a minus gets color_13. In either case the first
     * character is dropped and an arrow put in front, so " +12%" becomes "↑12%" and "-3.5%"
     * becomes "↓3.5%". Values with neither sign are shown trimmed, and the text color is not
     * changed.
     */
    public void setPieCompareInfo(Context context, TextView tvCompare, String compare) {

        String str = "";
        if (!TextUtils.isEmpty(compare)) {
            str = compare.trim();
            // replace the leading sign with an up or down arrow
            if (str.contains("+")) {
                tvCompare.setTextColor(ContextCompat.getColor(context, R.color.color_12));
                StringBuilder circleTitleBuilder = new StringBuilder();
                str = circleTitleBuilder.append("\u2191")
                        .append(str.substring(1))
                        .toString();
            } else if (str.contains("-")) {
                tvCompare.setTextColor(ContextCompat.getColor(context, R.color.color_13));
                StringBuilder circleTitleBuilder = new StringBuilder();
                str = circleTitleBuilder.append("\u2193")
                        .append(str.substring(1))
                        .toString();
            }

        }
        tvCompare.setText(str);
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    class OrderHolder extends RecyclerView.ViewHolder {
        CircleImageView ivClecle;
        TextView tvContent;
        TextView tvCompare;

        public OrderHolder(View itemView) {
            super(itemView);
            ivClecle = (CircleImageView) itemView.findViewById(R.id.iv_clrcle);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvCompare = (TextView) itemView.findViewById(R.id.tv_compare);
            AutoUtils.autoSize(itemView, 2);
        }
    }
}
